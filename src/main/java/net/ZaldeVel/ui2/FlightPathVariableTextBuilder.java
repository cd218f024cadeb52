/*
 * Builds a 22px-high, left-aligned black text element in the shared font showing the bundle string
 * "flightPathVariable", found four owner links up from the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class FlightPathVariableTextBuilder extends TextBuilder {
    FlightPathVariableTextBuilder(LeftRowPanelBuilder parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());

        textHAlignLeft();
        color(Color.BLACK);

        text(parent.owner.owner.owner.owner.bundle.getString("flightPathVariable"));
    }
}
