/*
 * Builds a centered black label, 40 by 20 pixels, starting at 0%. ControllerPanel0 places it above
 * its slider.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class PercentLabel extends TextBuilder {
    PercentLabel(final ControllerPanel0 controllerPanel0, final String id) {
        super(id);
        alignCenter();
        textHAlignCenter();
        height("20px");
        width("40px");
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        text("0%");
    }
}
