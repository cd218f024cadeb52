package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer between the content row and the image row.
 * 
 */
final class BottomSpacerPanelBuilder extends PanelBuilder {
  /**
   * A 3px gap between the content row and the image row.
   */
  BottomSpacerPanelBuilder(final SettingsPanelBuilder settingsPanelBuilder) {
    height("3px");
    width("100%");
  }
}
