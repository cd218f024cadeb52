package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class HeightTextBuilder4 extends TextBuilder {

  HeightTextBuilder4(final SliderRowPanelBuilder owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // The bundle is reached through six owners and the dialog; key height must exist.
    text(owner2.owner.owner.owner.owner.owner.owner.dialog.bundle
        .getString("height"));
  }
}
