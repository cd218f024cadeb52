/*
 * Builds an empty 6px-high panel with centered child layout, used as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacerSixPanelBuilder extends PanelBuilder {
   CenteredSpacerSixPanelBuilder(LeftColumnPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
