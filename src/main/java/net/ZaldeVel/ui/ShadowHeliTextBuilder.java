/*
 * Builds a left-aligned black text element, 22px high, in the shared font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ShadowHeliTextBuilder extends TextBuilder
{
    ShadowHeliTextBuilder(HalfPanelBuilder owner)
    {
        height("22px");
	font(FontManager.getInstance().getFontName());
	textHAlignLeft();
        color(Color.BLACK);
	// The label is looked up by key "shadowHeli" in the strings object five owner links up.
	text(owner.owner.owner.owner.owner.strings.getString("shadowHeli"));
    }
}
