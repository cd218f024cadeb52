/*
 * Builds a black, left-aligned label 22 pixels high in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class StartWithRunningEngineLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  StartWithRunningEngineLabel(WideRowPanelBuilder parent) {
    this.height("22px");
    this.font(FontManager.getInstance().getFontName());
    this.textHAlignLeft();
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    // Looks up startWithRunningEngine in the strings bundle eight owner links above the wide row.
    this.text(parent.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("startWithRunningEngine"));
  }
}
