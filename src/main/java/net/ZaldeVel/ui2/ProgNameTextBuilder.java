/*
 * Builds a 22px, left-aligned black text in FontManager's font. Its string is the "progName" entry
 * of the dialog bundle, reached by walking five owner links up from the QuarterRowPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** builder for the left-aligned program name text
 * @see QuarterRowPanelBuilder */

final class ProgNameTextBuilder extends TextBuilder {

	ProgNameTextBuilder(final QuarterRowPanelBuilder main) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(main.owner.owner.owner.owner.owner.dialog.bundle.getString("progName"));
	}
}
