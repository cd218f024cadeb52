/*
 * Builds a 100px-wide, left-aligned black label, offset by a 10px margin, that shows the $text24
 * control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Label of text box.
 *
 */
final class TextLabelBuilder extends TextBuilder {
  TextLabelBuilder(final OptionRowCPanelBuilder optionRowCPanelBuilder) {
    super();
    width("100px");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    color(Color.BLACK);
    marginLeft("10px");
    text("$text24");
  }
}
