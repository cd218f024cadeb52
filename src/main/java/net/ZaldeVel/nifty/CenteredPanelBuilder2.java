package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for centered progress panel.
 */
final class CenteredPanelBuilder2 extends PanelBuilder {
	/**
	 * Constructor for CenteredPanelBuilder2.
	 *
	 * @param parent  Parent ControllerRowPanel2 builder.
	 */
	CenteredPanelBuilder2(ControllerRowPanel2 parent) {
		width("250px");
		focusable(false);
		// Centre layout places the progress bar in the middle of this 250px area.
		childLayoutCenter();
		panel(new ProgressBarPanelBuilder(this));
	}
}
