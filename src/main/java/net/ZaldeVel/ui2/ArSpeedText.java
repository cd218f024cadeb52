/*
 * Builds a 22px-high, left-aligned black label in the managed font whose text is the arSpeed
 * bundle entry, reached by walking four owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ArSpeedText extends TextBuilder {

	ArSpeedText(HalfWidthRowPanelBuilder2 ignore) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		final HalfWidthRowPanelBuilder2 panel = ignore; // shortcut
		// Each link in this chain must already be set when this constructor runs, or the lookup
		// throws a NullPointerException.
		this.text(panel.owner.owner.owner.owner.bundle.getString("arSpeed"));
	}

}
