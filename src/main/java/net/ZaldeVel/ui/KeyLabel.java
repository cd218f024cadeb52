/*
 * Builds a fixed label 200 by 20 pixels, left-aligned, in the shared font and opaque black, with a
 * 4-pixel left margin. It shows literal text that does not go through a strings bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import net.ZaldeVel.nifty.FontManager;

final class KeyLabel extends TextBuilder {
    // "Key" 标签
    KeyLabel(EditPopup editPopup) {
        width("200px");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        marginLeft("4px");
        color("#000f");
        text("Key");
    }
}
