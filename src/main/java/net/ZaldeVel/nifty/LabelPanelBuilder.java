/*
 * Builds an 80px-wide horizontal panel that holds the mode text of a controller row.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel has fixed width.
 * 
 */
final class LabelPanelBuilder extends PanelBuilder {
  LabelPanelBuilder(final ControllerRowPanel controllerRowPanel) {
    width("80px");
    childLayoutHorizontal();
    ModeTextBuilder modeTextBuilder = new ModeTextBuilder(this);
    text(modeTextBuilder);
  }
}
