/*
 * Builds a black, left-aligned label, 130px by 20px, with 4px left padding, in the shared font. It
 * shows the stick2 entry of the bundle three owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class Stick2Label extends TextBuilder {
    Stick2Label(StickLabelOwner stickLabelOwner) {
        width("130px");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        text(stickLabelOwner.owner.owner.owner.bundle.getString("stick2"));
    }
}
