package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class BpSizeTextBuilder extends TextBuilder {

  BpSizeTextBuilder(final DropDownSizeLabelPanel owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Reads key bpSize from the bundle four owner links up; a missing key throws
    // MissingResourceException.
    text(owner2.owner.owner.owner.owner.bundle.getString("bpSize"));
  }
}
