/*
 * Builds a 22-pixel, black, left-aligned text line in the current font, captioned with the
 * localized onlineCollision string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class OnlineCollisionTextBuilder extends TextBuilder {
    /**
     * The strings are reached through eight owner links from the row panel, so every link must
     * already be set.
     */
    OnlineCollisionTextBuilder(final NetworkRowPanel networkRowPanel){
        // height
        height("22px");
        // font
        font(FontManager.getInstance().getFontName());
        // alignment and color
        textHAlignLeft();
        color(Color.BLACK);
        // text
        text(networkRowPanel.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("onlineCollision"));
    }
}
