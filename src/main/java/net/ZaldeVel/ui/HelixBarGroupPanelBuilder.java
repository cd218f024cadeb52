/*
 * Builds a non-focusable, full-width vertical panel in the helixbar style with 10px left padding,
 * holding a PositionLabel text that reads the settings list builder through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarGroupPanelBuilder extends PanelBuilder {
   final SettingsListPanelBuilder owner;

   HelixBarGroupPanelBuilder(SettingsListPanelBuilder parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.focusable(false);
      this.style("helixbar");
      this.width("100%");
      this.paddingLeft("10px");
      this.text(new PositionLabel(this));
   }
}
