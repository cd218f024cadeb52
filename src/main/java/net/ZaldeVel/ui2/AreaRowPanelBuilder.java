/*
 * Builds a horizontal row 22 pixels tall of two child panels, each given this builder so it can
 * walk up to the enclosing settings list builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AreaRowPanelBuilder extends PanelBuilder {

  final SettingsListPanelBuilder parent;

  AreaRowPanelBuilder(final SettingsListPanelBuilder parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new SecondaryRowPanelBuilder(this));
    panel(new NumberDropDownPanelBuilder(this));
  }
}
