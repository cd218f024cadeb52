/*
 * Builds an empty, left-aligned 20px-high text element in the shared font and theme text colour.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Must fill all empty space up to icon.
 * 
 */
final class EmptyTextBuilder extends TextBuilder {
  EmptyTextBuilder(final PilotNamePanel pilotNamePanelBuilder, final String id) {
    super(id);
    // The * width makes the element take whatever horizontal space its siblings leave, up to the
    // icon.
    width("*");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    color(ColorTheme.textColor);
    text("");
  }
}
