/*
 * Builds a horizontal row 22 pixels tall of two child panels; parent and owner hold the same
 * settings panel builder, so children may use either field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder4 extends PanelBuilder {

  final SettingsPanelBuilder parent, owner;

  ButtonRowPanelBuilder4(final SettingsPanelBuilder parent2) {
    super();
    this.parent = this.owner = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new HeightPanel(this));
    panel(new HeightDropDownPanel(this));
  }
}
