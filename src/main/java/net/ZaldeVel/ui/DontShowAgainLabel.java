/*
 * Builds a single-line, non-focusable label 30 pixels high and indented 10 pixels, using
 * ColorTheme colors for background and text and the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class DontShowAgainLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  DontShowAgainLabel(WinCheckboxPanel parent) {
    this.height("30px");
    this.wrap(false);
    this.focusable(false);
    this.textHAlignLeft();
    this.textVAlignCenter();
    this.marginLeft("10px");
    this.backgroundColor(net.ZaldeVel.nifty.ColorTheme.panelColor);
    this.color(net.ZaldeVel.nifty.ColorTheme.textColor);
    // Unlike labels that walk an owner chain, this text comes from the global Translations bundle
    // under the dontShowAgain key.
    this.text(net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("dontShowAgain"));
    this.font(FontManager.getInstance().getFontName());
  }
}
