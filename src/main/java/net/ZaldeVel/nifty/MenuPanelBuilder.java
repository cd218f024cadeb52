package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for stick curve menu panel.
 */
final class MenuPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for MenuPanelBuilder.
	 *
	 * @param parent  Parent StickCurveControl builder.
	 */
	MenuPanelBuilder(StickCurveControl parent) {
		childLayoutVertical();
		width("350px");
		focusable(false);
		// Children stack top to bottom in this order: list entry, spacer, image.
		panel(new ListEntryPanelBuilder(this));
		panel(new SpacerPanelBuilder(this));
		panel(new ImagePanelBuilder(this));
	}
}
