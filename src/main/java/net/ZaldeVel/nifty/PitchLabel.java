/*
 * Builds a centered black label, 40 by 20 pixels, starting at 0°. ControllerPanel0 places it below
 * its slider.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class PitchLabel extends TextBuilder {
    PitchLabel(final ControllerPanel0 controllerPanel0, final String id) {
        super(id);
        alignCenter();
        textHAlignCenter();
        height("20px");
        width("40px");
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        text("0°");
    }
}
