/*
 * Builds a 22px, black, left-aligned label in the shared font showing the bundle text for key
 * height, with the bundle reached through four owner links from the panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class HeightLabelTextBuilder
extends TextBuilder {
    HeightLabelTextBuilder(FlightPathLabelPanel flightPathLabelPanel) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text(flightPathLabelPanel.owner.owner.owner.owner.bundle.getString("height"));
    }
}
