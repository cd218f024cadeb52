/*
 * Builds a black, left-aligned, 22 pixel high label. Its text is fixed English and is not looked
 * up in the resource bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class FullscreenModeLabel extends TextBuilder {
    FullscreenModeLabel(ModeRowPanel modeRowPanel) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text("Fullscreen Display Mode");
    }
}
