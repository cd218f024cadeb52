/*
 * Builds a 22px-high horizontal row of a SettingsRowBuilder followed by a
 * SaveSettingsColumnBuilder, and stores the OptionsMainPanel it belongs to.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DualButtonRowPanel extends PanelBuilder {
   final OptionsMainPanel owner;

   DualButtonRowPanel(OptionsMainPanel owner) {
      this.owner = owner;
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new SettingsRowBuilder(this));
      this.panel(new SaveSettingsColumnBuilder(this));
   }
}
