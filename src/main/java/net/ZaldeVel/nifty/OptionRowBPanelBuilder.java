package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for second option row.
 */
final class OptionRowBPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for OptionRowBPanelBuilder.
	 *
	 * @param parent  Parent ContainerPanelBuilder.
	 */
	OptionRowBPanelBuilder(ContainerPanelBuilder parent) {
		width("100%");
		childLayoutHorizontal();
		// A title followed by three checkbox and label pairs. Ids #check10 to #check12 stay apart
		// from rows A and C.
		text(new Title1Label(this));
		control(new LeftPaddedCheckbox(this, "#check10"));
		text(new Text10Label(this));
		control(new PaddedCheckbox(this, "#check11"));
		text(new Text11Label(this));
		control(new PaddedCheckboxB(this, "#check12"));
		text(new Text12Label(this));
	}
}
