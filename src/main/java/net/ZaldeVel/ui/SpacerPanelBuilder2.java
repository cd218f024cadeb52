/*
 * Builds an empty 6-pixel-high panel with a centered child layout and no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder2  extends PanelBuilder {

  SpacerPanelBuilder2(
    final SettingsPanelBuilder2 owner
  ) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
