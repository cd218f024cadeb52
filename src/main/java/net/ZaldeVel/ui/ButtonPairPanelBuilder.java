/*
 * Builds a 22px-high horizontal row with two child panels side by side, keeping the settings list
 * panel as owner so the children can reach it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonPairPanelBuilder extends PanelBuilder {
   final SettingsPageListPanel owner;

   ButtonPairPanelBuilder(SettingsPageListPanel parent) {
      this.owner = parent;
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new SessionNameRowPanel(this));
      this.panel(new SessionNamePanel(this));
   }
}
