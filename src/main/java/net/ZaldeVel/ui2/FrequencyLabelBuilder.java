/*
 * Builds a 22 px black, left-aligned label showing the localized frequency text, which is read
 * from the bundle reached through the row's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class FrequencyLabelBuilder extends TextBuilder {
	FrequencyLabelBuilder(final BasketHeightRowPanelBuilder activeSection) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(activeSection.owner.owner.owner.owner.bundle.getString("frequency"));
	}
}
