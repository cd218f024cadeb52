/*
 * Builds a horizontal, unfocusable row with the curve sliders panel on the left and an image tile
 * with the id #image to its right.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel with curve and sliders and image.
 * 
 */
final class ImagePanelBuilder extends PanelBuilder {
  ImagePanelBuilder(final MenuPanelBuilder menuPanelBuilder) {
    childLayoutHorizontal();
    focusable(false);

    panel(new CurveSlidersPanelBuilder(this));

    image(new ImageTileBuilderC(this, "#image"));
  }
}
