/*
 * Builds black, 22-pixel-high text in the app font, placed at the right, showing the localized
 * "shadowCast" string from the bundle four owners above the column panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ShadowCastTextBuilder extends TextBuilder {

		ShadowCastTextBuilder(final QuarterColumnRightBuilder panel) {
                super();
                this.alignRight();
                this.textHAlignRight();
                this.height("22px");
                this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
                // Called after textHAlignRight, so the text inside the element ends up
                // left-aligned.
                this.textHAlignLeft();
                this.color(Color.BLACK);
                this.text(panel.owner.owner.owner.owner.bundle.getString("shadowCast"));
        }

}
