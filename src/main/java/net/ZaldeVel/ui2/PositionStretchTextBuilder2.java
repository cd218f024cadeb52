package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class PositionStretchTextBuilder2 extends TextBuilder {

  PositionStretchTextBuilder2(final SizeLabelPanel owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Reads key positionStretch four owner links up; getString throws MissingResourceException if
    // it is absent.
    text(owner2.owner.parent.owner.owner.bundle.getString("positionStretch"));
  }
}
