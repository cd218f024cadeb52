/*
 * Builds a text element in the helixtext style and the FontManager font, showing the
 * sessionDetails entry of the messages bundle three owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import net.ZaldeVel.nifty.FontManager;

final class SessionDetailsTextBuilder extends TextBuilder {
    SessionDetailsTextBuilder(SessionOwner parent) {
        super.font(FontManager.getInstance().getFontName());
        super.style("helixtext");
        super.font(FontManager.getInstance().getFontName());

        super.text(parent.owner.owner.owner.messages.getString("sessionDetails"));
    }
}
