/*
 * Builds a black, left-aligned text label 22 pixels high in the shared font. Its text is the
 * localized zoomMaximalAngularVelocity message, reached through the parent's owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ZoomAngularVelocityLabelBuilder extends TextBuilder {

    ZoomAngularVelocityLabelBuilder(EightyPercentRowBuilder parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(parent.owner.owner.owner.owner.owner.messages.getString(
                "zoomMaximalAngularVelocity"));
    }
}
