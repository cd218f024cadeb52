/*
 * Builds a 22px, black, left-aligned label in the FontManager font, with its text resolved from
 * the dialog bundle at construction.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label showing the bundle entry hoverAreaSize.
 */
final class HoverAreaSizeLabel extends TextBuilder
{
	HoverAreaSizeLabel(final AreaRowPanelBuilder2 parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// Walks six owner links up to the dialog, so each of them must already be assigned when
		// this label is built.
		text(parent.owner.owner.owner.owner.owner.owner.dialog.bundle.getString("hoverAreaSize"));
	}
}
