/*
 * Builds a text in the "helixtext" style showing the translated "noPitchDetails" string, found
 * through the owner's parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class NoPitchDetailsTextBuilder extends TextBuilder {

  NoPitchDetailsTextBuilder(final NoPitchHelixBarPanelBuilder owner2) {
    style("helixtext");
    text(owner2.parent.owner.owner.bundle.getString("noPitchDetails"));
  }
}
