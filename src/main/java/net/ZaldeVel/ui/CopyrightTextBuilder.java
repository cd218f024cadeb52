package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class CopyrightTextBuilder extends TextBuilder {
    CopyrightTextBuilder(ResourceOwner parent) {
        super.font(FontManager.getInstance().getFontName());
        super.color(Color.BLACK);

        // This is fixed literal text, not a string-table lookup, so every language shows it
        // unchanged.
        super.text("Copyright 2015 by Alex Example, http://www.sim.example");
    }
}
