/*
 * Builds a 20%-wide, 20px black label, aligned and text-aligned left with 4px left padding, whose
 * text is the "slowAlgorithm" bundle entry three owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Slow" label for the algorithm panel.
 */
final class SlowAlgorithmLabelBuilder extends TextBuilder
{
	SlowAlgorithmLabelBuilder(AlgorithmPanel parent)
	{
		width("20%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		color(Color.BLACK);
		text(parent.owner.owner.owner.bundle.getString("slowAlgorithm"));
	}
}
