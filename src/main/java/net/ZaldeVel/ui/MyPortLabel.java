/*
 * Builds a black, left-aligned label, 22px tall, in the shared font, showing the myPort bundle
 * entry, which is reached through four owner links from its row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class MyPortLabel extends TextBuilder {
    MyPortLabel(PortRowBuilder portRowBuilder) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(portRowBuilder.owner.owner.owner.owner.bundle.getString("myPort"));
    }
}
