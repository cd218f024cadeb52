/*
 * Builds a horizontal row 22 pixels tall holding three child panels, each given this builder so it
 * can reach the parent settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ActiveRowPanelBuilder extends PanelBuilder {

  final SettingsListPanel parent;

  ActiveRowPanelBuilder(final SettingsListPanel parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new SpeedRowPanel(this));
    panel(new SpeedValuePanel(this));
    panel(new SpeedLabelPanel(this));
  }
}
