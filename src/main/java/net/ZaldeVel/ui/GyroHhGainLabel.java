/*
 * Builds a black, left-aligned label, 22px tall and 70% wide, in the shared font, whose text is
 * the bundle's GyroHHGain entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class GyroHhGainLabel extends TextBuilder {
    GyroHhGainLabel(HorizontalLabelPanel horizontalLabelPanel) {
        height("22px");
        width("70%");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The bundle is reached through eight links, parent and then seven owners, so each of them
        // must already be set when this label is built.
        text(horizontalLabelPanel.parent.owner.owner.owner.owner.owner.owner.owner.bundle.getString("GyroHHGain"));
    }
}
