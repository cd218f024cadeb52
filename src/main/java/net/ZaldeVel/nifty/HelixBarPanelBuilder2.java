package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for second Helix bar section.
 */
final class HelixBarPanelBuilder2 extends PanelBuilder {
	/**
	 * Constructor for HelixBarPanelBuilder2.
	 *
	 * @param parent  Parent ContainerPanelBuilder.
	 */
	HelixBarPanelBuilder2(ContainerPanelBuilder parent) {
		childLayoutVertical();
		focusable(false);
		// Style helixbar already sets this layout, width and padding, so these calls repeat its
		// values.
		style("helixbar");
		width("100%");
		paddingLeft("10px");
		text(new TitleTextBuilder(this));
	}
}
