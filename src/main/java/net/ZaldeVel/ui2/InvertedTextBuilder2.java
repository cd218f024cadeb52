package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class InvertedTextBuilder2 extends TextBuilder {

  InvertedTextBuilder2(final NameRowPanel owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Uses bundle key inverted four owner links up; getString throws if the key is missing.
    text(owner2.owner.owner.owner.owner.bundle.getString("inverted"));
  }
}
