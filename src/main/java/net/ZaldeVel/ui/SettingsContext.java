/*
 * Builds the "Gyro heading hold gain" label of the autorotation tab: black, left-aligned, 22px
 * high, 70% of its row's width.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Gyro heading hold gain" label of the autorotation tab.
 */
final class SettingsContext extends TextBuilder {
    SettingsContext(final RowPanelB row) {
        height("22px");
        width("70%");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The strings bundle is reached through eight owner links starting at the row.
        text(row.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("GyroHHGain"));
    }
}
