/*
 * Builds a horizontal row 22 pixels tall of two child panels, which reach the settings list
 * builder through the owner field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SizeOwner extends PanelBuilder {

  final SettingsListPanelBuilder owner;

  SizeOwner(final SettingsListPanelBuilder owner2) {
    super();
    this.owner = owner2;
    childLayoutHorizontal();
    height("22px");
    panel(new DropDownSizeLabelPanel(this));
    panel(new DropDownSizeColumnPanel(this));
  }
}
