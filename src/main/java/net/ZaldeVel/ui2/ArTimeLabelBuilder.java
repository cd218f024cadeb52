/*
 * Builds a 22 px black, left-aligned label showing the localized arTime string, which is read from
 * the bundle reached through the time row's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ArTimeLabelBuilder extends TextBuilder {
	ArTimeLabelBuilder(final TimeRowPanelBuilder timeRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(timeRow.parent.owner.owner.owner.bundle.getString("arTime"));
	}
}
