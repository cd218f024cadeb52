package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Color marker to highlight the complete controller row.
 * 
 */
final class ColorBarPanelBuilder extends PanelBuilder {
  /**
   * A 4px strip in the alternate panel color.
   */
  ColorBarPanelBuilder(final ControllerRowPanel controllerRowPanel) {
    backgroundColor(ColorTheme.panelAltColor);
    width("4px");
    height("20px");
  }
}
