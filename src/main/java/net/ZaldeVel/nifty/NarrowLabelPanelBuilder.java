/*
 * Builds a 60px-wide horizontal panel that holds the private label text of a controller row.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel has fixed width.
 * 
 */
final class NarrowLabelPanelBuilder extends PanelBuilder {
  NarrowLabelPanelBuilder(final ControllerRowPanel controllerRowPanel) {
    width("60px");
    childLayoutHorizontal();
    PrivateLabelBuilder privateLabelBuilder = new PrivateLabelBuilder(this);
    text(privateLabelBuilder);
  }
}
