/*
 * Builds helixtext-styled text made of the given label, a space, then the localized with string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class WithLabelTextBuilder extends TextBuilder {
   WithLabelTextBuilder(HelixBarTitledPanel parent, String label) {
      this.style("helixtext");
      this.text(label + " " + parent.owner.owner.owner.bundle.getString("with"));
   }
}
