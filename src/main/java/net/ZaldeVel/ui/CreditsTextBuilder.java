/*
 * Builds a black Nifty text element that shows a fixed authors line in the font name reported by
 * the FontManager singleton.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class CreditsTextBuilder extends TextBuilder {
    CreditsTextBuilder(ResourceOwner parent) {
        super.font(FontManager.getInstance().getFontName());
        super.color(Color.BLACK);

        super.text("Program written by Sam Sample and Alex Example");
    }
}
