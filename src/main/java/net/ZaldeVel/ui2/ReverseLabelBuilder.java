/*
 * Builds a 22 px black, left-aligned label showing the localized reverse text, which is read from
 * the dialog bundle at the end of the details row's long owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ReverseLabelBuilder extends TextBuilder {
	ReverseLabelBuilder(final DetailsRowPanel detailsRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(detailsRow.owner.owner.owner.owner.owner.owner.dialog.bundle.getString("reverse"));
	}
}
