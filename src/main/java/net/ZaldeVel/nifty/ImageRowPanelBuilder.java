/*
 * Builds a horizontal, unfocusable row with the curve controls panel on the left and an image tile
 * with the id #image beside it.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel with curve controls and image.
 * 
 */
final class ImageRowPanelBuilder extends PanelBuilder {
  ImageRowPanelBuilder(final SettingsPanelBuilder settingsPanelBuilder) {
    childLayoutHorizontal();
    focusable(false);

    panel(new CurveControlsPanelBuilder(this));
    image(new ImageTileBuilder(this, "#image"));
  }
}
