/*
 * Builds a left-aligned black text element, 22px high, in the shared font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class HideMouseTextBuilder extends TextBuilder
{
    HideMouseTextBuilder(ValuePanel owner)
    {
        height("22px");
	font(FontManager.getInstance().getFontName());
	textHAlignLeft();
        color(Color.BLACK);
	// The label is looked up by key "hideMouse" in the strings object reached through nine owner
	// links.
	text(owner.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("hideMouse"));
    }
}
