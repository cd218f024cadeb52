/*
 * Builds a named 20%-wide, 20px black label, aligned and text-aligned right with 4px left padding,
 * showing the fixed text "1" instead of a bundle entry.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "1" label for the algorithm panel.
 */
final class OneLabelBuilder extends TextBuilder
{
	OneLabelBuilder(AlgorithmPanel parent, String name)
	{
		// The name passed to super gives the label an id, so it can be looked up after the screen
		// is built.
		super(name);
		width("20%");
		alignRight();
		textHAlignRight();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		color(Color.BLACK);
		text("1");
	}
}
