/*
 * Builds a black text element in the FontManager font, 22 pixels high, left-justified and indented
 * by a ten-pixel margin.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class StatShowTextBuilder extends TextBuilder {
    StatShowTextBuilder(StatisticsStartRow parent) {
        super.height("22px");
        super.font(FontManager.getInstance().getFontName());
        super.textHAlignLeft();
        super.marginLeft("10px");
        super.color(Color.BLACK);
        // The label is the statShowAtBeginning entry of the messages bundle three owner links
        // above the row.
        super.text(parent.owner.owner.owner.messages.getString("statShowAtBeginning"));
    }
}
