/*
 * Creates a 15% wide, 20 pixel high black label in the shared font, left-aligned with 4 pixels of
 * left padding, showing the statSince string from the popup's bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class StatSinceLabelBuilder extends TextBuilder {
    StatSinceLabelBuilder(StatisticsPopup owner) {
        super();
        this.width("15%");
        this.alignLeft();
        this.textHAlignLeft();
        this.height("20px");
        this.font(FontManager.getInstance().getFontName());
        this.paddingLeft("4px");
        this.color(Color.BLACK);
        this.text(owner.bundle.getString("statSince"));
    }
}
