/*
 * Builds a 22px-high, left-aligned black text element in the shared font whose content is the
 * bundle string "active", reached through the parent's chain of owner references.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ActiveTextBuilder extends TextBuilder {
    ActiveTextBuilder(BasketNarrowRowPanelBuilder parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());

        textHAlignLeft();
        color(Color.BLACK);

        text(parent.owner.owner.owner.owner.bundle.getString("active"));
    }
}
