/*
 * Builds a left-aligned black label, 20 pixels high with 4-pixel left padding, in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class ConfirmationLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  ConfirmationLabel(FocusFreeTextGroupPanelBuilder parent) {
    this.alignLeft();
    this.textHAlignLeft();
    this.height("20px");
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    this.font(FontManager.getInstance().getFontName());
    this.paddingLeft("4px");
    // Text is the sure2 key from the resourceBundle reached three owner links above the parent.
    this.text(parent.owner.owner.owner.resourceBundle.getString("sure2"));
  }
}
