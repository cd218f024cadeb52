/*
 * Builds helixtext-styled text showing the localized saveSettings string, found three owner links
 * above the parent.
 */
package net.ZaldeVel.ui;

final class SaveSettingsLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  SaveSettingsLabel(TitleBarPanel2 parent) {
    this.style("helixtext");
    this.text(parent.owner.owner.owner.strings.getString("saveSettings"));
  }
}
