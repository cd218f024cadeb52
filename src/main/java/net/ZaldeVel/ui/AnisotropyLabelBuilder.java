/*
 * Builds a black, left-aligned text label 22 pixels high in the shared font. Its text is the
 * localized anisotropyFilter message, reached through the owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class AnisotropyLabelBuilder extends TextBuilder {

    AnisotropyLabelBuilder(GraphicsRowPanel ag) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(ag.owner.owner.owner.owner.owner.owner.owner.owner.messages.getString(
                "anisotropyFilter"));
    }
}
