/*
 * Builds black, 22-pixel-high, left-aligned text in the app font showing the localized
 * "shadowFlightPathSymbol" string from the bundle four owners above the row panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ShadowFlightPathTextBuilder extends TextBuilder {

        ShadowFlightPathTextBuilder(final ShadowFlightPathRowPanel panel) {
                super();

                this.height("22px");
                this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
                this.textHAlignLeft();
                this.color(Color.BLACK);
                this.text(panel.owner.owner.owner.owner.bundle.getString("shadowFlightPathSymbol"));
        }

}
