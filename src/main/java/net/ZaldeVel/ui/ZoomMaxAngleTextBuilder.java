/*
 * Builds a helixtext-styled text showing the localized zoomMaxDefaultAngle string from the
 * messages bundle reached through the owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ZoomMaxAngleTextBuilder extends TextBuilder {
   ZoomMaxAngleTextBuilder(ColoredFieldRowBuilder parent) {
      this.style("helixtext");
      this.text(
         parent.owner.owner.owner.owner.owner.messages.getString("zoomMaxDefaultAngle"));
   }
}
