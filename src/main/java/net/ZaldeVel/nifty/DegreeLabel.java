/*
 * Builds a centered black label, 40 by 20 pixels, that carries the given id and starts with the
 * text 0°.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class DegreeLabel extends TextBuilder {
    DegreeLabel(final Controller2PanelBuilder controller2PanelBuilder, final String id) {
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
