/*
 * Builds a 20%-wide, 20px-tall black label, aligned and text-aligned right with 4px left padding,
 * whose text is the "fastAlgorithm" bundle entry three owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Fast" label for the algorithm panel.
 */
final class FastAlgorithmLabelBuilder extends TextBuilder
{
	FastAlgorithmLabelBuilder(AlgorithmPanel parent)
	{
		width("20%");
		alignRight();
		textHAlignRight();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		color(Color.BLACK);
		text(parent.owner.owner.owner.bundle.getString("fastAlgorithm"));
	}
}
