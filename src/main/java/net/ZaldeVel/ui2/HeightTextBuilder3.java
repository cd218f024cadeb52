package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class HeightTextBuilder3 extends TextBuilder {

  HeightTextBuilder3(final SettingsRowPanelBuilder2 owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // The bundle is reached through six owner links and the screen; key height must exist.
    text(owner2.owner.owner.owner.owner.owner.owner.screen.bundle
        .getString("height"));
  }
}
