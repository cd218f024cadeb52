/*
 * Builds a horizontal row 22 pixels tall of three child panels, each given this builder so it can
 * reach the parent settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KindRowPanelBuilder extends PanelBuilder {

  final SettingsListPanel parent;

  KindRowPanelBuilder(final SettingsListPanel parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new PitchLabelPanel(this));
    panel(new CheckboxPitchMeColumnPanel(this));
    panel(new CheckboxPitchHelixColumnPanel(this));
  }
}
