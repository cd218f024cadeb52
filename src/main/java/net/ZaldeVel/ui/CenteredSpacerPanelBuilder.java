/*
 * Builds an empty 6px-high panel with centered child layout, used as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacerPanelBuilder extends PanelBuilder {
   CenteredSpacerPanelBuilder(SettingsPageListPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
