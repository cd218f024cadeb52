package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class FailureTextBuilder extends TextBuilder {

  FailureTextBuilder(final BasketFillRowPanelBuilder owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Text comes from key failure, reached through four owner links; an absent key throws
    // MissingResourceException.
    text(owner2.owner.owner.owner.owner.bundle.getString("failure"));
  }
}
