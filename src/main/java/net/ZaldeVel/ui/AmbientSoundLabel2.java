/*
 * Builds a helixtext-styled text that shows the localized ambientSound string, found three owner
 * links above the parent.
 */
package net.ZaldeVel.ui;

final class AmbientSoundLabel2 extends de.lessvoid.nifty.builder.TextBuilder
{
  AmbientSoundLabel2(HelixBarTextPanel parent) {
    this.style("helixtext");
    this.text(parent.owner.owner.owner.strings.getString("ambientSound"));
  }
}
