/*
 * Builds a left-aligned helixtext title showing the deviceSelectionTitle bundle entry reached
 * three owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class DeviceSelectionTitleText extends TextBuilder {
   DeviceSelectionTitleText(HelixBarBuilder parent) {
      this.alignLeft();
      this.style("helixtext");
      this.text(parent.owner.owner.owner.bundle.getString("deviceSelectionTitle"));
   }
}
