/*
 * Builds a black, left-aligned label 22 pixels high in the shared font. Its text is the fpvMode
 * string, taken from the strings bundle found by following five owner links up from the panel
 * builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class FpvModeLabel extends TextBuilder {
    FpvModeLabel(FpvModeLabelPanelBuilder fpvModeOwner) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        FpvModeLabelPanelBuilder fpvModeOwner0 = fpvModeOwner;
        text(fpvModeOwner.owner.owner.owner.owner.owner.strings.getString("fpvMode"));
    }
}
