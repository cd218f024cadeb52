/*
 * Builds the vertical content of a SlowWindowBuilder window: HelixBarPanel6, SpacerPanel6B,
 * ToolbarPanel, SpacerPanel16B and SlowButtonPanel, stacked in that order, with owner stored
 * before they are built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsSectionPanel extends PanelBuilder {
   final SlowWindowBuilder owner;

   SettingsSectionPanel(SlowWindowBuilder owner) {
      this.owner = owner;
      this.childLayoutVertical();
      this.panel(new HelixBarPanel6(this));
      this.panel(new SpacerPanel6B(this));
      this.panel(new ToolbarPanel(this));
      this.panel(new SpacerPanel16B(this));
      this.panel(new SlowButtonPanel(this));
   }
}
