/*
 * Builds a 22px-high, 70%-wide black label, left-aligned in the current font. Its text is the
 * GyroHHGain bundle string, reached through eight owner links from the row panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Gyro gain label builder.
 */
final class GyroGainLabelBuilder extends TextBuilder {
    GyroGainLabelBuilder(final RowPanel panel) {
        height("22px");
        width("70%");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(panel.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("GyroHHGain"));
    }
}
