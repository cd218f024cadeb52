/*
 * Builds a 22px-high horizontal row of a SettingsTextPanel followed by a TailExpoPanel, and stores
 * the OptionsMainPanel it belongs to.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropdownCheckRowPanel extends PanelBuilder {
   final OptionsMainPanel owner;

   DropdownCheckRowPanel(OptionsMainPanel owner) {
      this.owner = owner;
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new SettingsTextPanel(this));
      this.panel(new TailExpoPanel(this));
   }
}
