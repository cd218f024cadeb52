/*
 * Builds a fixed label 350 by 20 pixels, left-aligned and in opaque black, with a 4-pixel left
 * margin. It shows literal text that does not go through a strings bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import net.ZaldeVel.nifty.FontManager;

final class ValueLabel extends TextBuilder {
    // "Value" 标签
    ValueLabel(EditPopup editPopup) {
        width("350px");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        marginLeft("4px");
        color("#000f");
        text("Value");
    }
}
