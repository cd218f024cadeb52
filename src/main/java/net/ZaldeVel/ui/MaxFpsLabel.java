/*
 * Builds a black, left-aligned label, 22px tall, in the shared font, that shows the maxFPS bundle
 * entry. The bundle is reached through eight owner links from its row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class MaxFpsLabel extends TextBuilder {
    MaxFpsLabel(HalfWidthLabelRow halfWidthLabelRow) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(halfWidthLabelRow.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("maxFPS"));
    }
}
