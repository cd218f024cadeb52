/*
 * Builds an empty 6-pixel-high panel with a centered child layout and no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder4  extends PanelBuilder {

  SpacerPanelBuilder4(
    final SettingsPanelBuilder2  owner
  ) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
