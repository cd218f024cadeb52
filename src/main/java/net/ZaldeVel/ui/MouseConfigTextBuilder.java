/*
 * Builds a helixtext-styled text showing the localized mouseConfig string, looked up through the
 * parent's owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class MouseConfigTextBuilder extends TextBuilder {
   MouseConfigTextBuilder(ControlsBarPanelBuilder parent) {
      this.style("helixtext");
      text(parent.owner.owner.owner.owner.owner.owner.owner.strings.getString("mouseConfig"));
   }
}
