package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for image panel in second settings row.
 */
final class ImagePanelBuilder2 extends PanelBuilder {
	/**
	 * Constructor for ImagePanelBuilder2.
	 *
	 * @param parent  Parent SettingsRowPanelBuilder.
	 */
	ImagePanelBuilder2(SettingsRowPanelBuilder parent) {
		childLayoutHorizontal();
		focusable(false);
		// The stick panel is added first, so the image is placed to its right.
		panel(new StickPanelBuilder(this));
		image(new ImageTileBuilderB(this, "#image"));
	}
}
