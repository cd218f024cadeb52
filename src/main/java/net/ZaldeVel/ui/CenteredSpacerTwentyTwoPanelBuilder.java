/*
 * Builds an empty 20px-high panel with centered child layout, used as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacerTwentyTwoPanelBuilder extends PanelBuilder {
   CenteredSpacerTwentyTwoPanelBuilder(LeftColumnPanel parent) {
      this.childLayoutCenter();
      this.height("20px");
   }
}
