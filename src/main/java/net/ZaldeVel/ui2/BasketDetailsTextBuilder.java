/*
 * Builds a label in the helixtext style whose text is the localized basketDetails string, read
 * from the bundle three owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class BasketDetailsTextBuilder extends TextBuilder
{
 BasketDetailsTextBuilder(final HelixBarPanelBuilder parent)
 {
  this.style("helixtext");
  this.text(parent.owner.owner.owner.bundle.getString("basketDetails"));
 }
}
