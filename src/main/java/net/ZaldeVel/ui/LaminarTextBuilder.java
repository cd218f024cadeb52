/*
 * Builds a helixtext-styled text showing the localized laminar string from the bundle reached
 * through the owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class LaminarTextBuilder extends TextBuilder {
   LaminarTextBuilder(HelixBarPanelBuilder22 parent) {
      this.style("helixtext");
      this.text(
         parent.owner.owner.owner.bundle.getString("laminar"));
   }
}
