/*
 * Builds the "Gyro settings" title of the second idle-up tab's gyro panel: a black, left-aligned,
 * 20px-high line in the shared font, slightly indented from the panel edge.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Gyro settings" title of the second idle-up tab's gyro panel.
 */
final class InfoTextContent extends TextBuilder {
    InfoTextContent(InfoTextPanel panel) {
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        // The localized title comes from the strings bundle, reached by walking from the panel's
        // parent up seven owner links.
        text(panel.parent.owner.owner.owner.owner.owner.owner.owner.strings.getString("GyroConfig"));
    }
}
