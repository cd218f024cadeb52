/*
 * Builds a 30-pixel-high label kept on one line, left-aligned and vertically centered, that cannot
 * take focus. Its dontShowAgain text comes from the global translations bundle rather than from an
 * owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.FontManager;

final class DontShowAgainLabel2 extends TextBuilder {
    DontShowAgainLabel2(WinCheckboxRowPanel rowPanel) {
        height("30px");
        wrap(false);
        focusable(false);
        textHAlignLeft();
        textVAlignCenter();
        text(Translations.getInstance().getBundle().getString("dontShowAgain"));
        font(FontManager.getInstance().getFontName());
    }
}
