/*
 * Builds a horizontal row 22 pixels tall of two child panels, each given this builder so it can
 * reach the settings list builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PositionRowPanelBuilder extends PanelBuilder {

  final SettingsListPanelBuilder parent;

  PositionRowPanelBuilder(final SettingsListPanelBuilder parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new AreaRowPanel(this));
    panel(new AreaDropDownPanel(this));
  }
}
