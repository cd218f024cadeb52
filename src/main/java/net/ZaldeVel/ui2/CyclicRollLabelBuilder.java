/*
 * Builds a 22 px black, left-aligned label showing the localized cyclicRoll text, which is read
 * from the dialog bundle at the end of the half row's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class CyclicRollLabelBuilder extends TextBuilder {
	CyclicRollLabelBuilder(final HalfRowPanel halfRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(halfRow.owner._owner.owner.owner.owner.dialog.bundle.getString("cyclicRoll"));
	}
}
