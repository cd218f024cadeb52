/*
 * Builds a 50px-wide, left-aligned black text element with 4px of left padding that shows the
 * $tagid control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text element to show "tagid".
 * 
 */
final class TagIdTextBuilder extends TextBuilder {
  TagIdTextBuilder(final NarrowRowPanelBuilder narrowRowPanelBuilder) {
    super();
    width("50px");
    alignLeft();
    textHAlignLeft();
    height("20px");
    color(Color.BLACK);
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    text("$tagid");
  }
}
