/*
 * Builds helixtext-styled text showing the localized shadows string, three owner links up.
 */
package net.ZaldeVel.ui;

final class ShadowsLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  ShadowsLabel(HelixBarPanelB2 parent) {
    this.style("helixtext");
    this.text(parent.owner.owner.owner.strings.getString("shadows"));
  }
}
