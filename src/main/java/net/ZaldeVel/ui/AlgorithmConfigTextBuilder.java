/*
 * Builds a helixtext-styled text element showing the localized algorithmConfig string, looked up
 * through the parent's owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class AlgorithmConfigTextBuilder extends TextBuilder {
   AlgorithmConfigTextBuilder(HelixBarPanel4 parent) {
      this.style("helixtext");
      this.text(
         parent.hud.owner.owner.owner.owner.owner.owner.strings.getString("algorithmConfig"));
   }
}
