/*
 * Builds a 22 px black, left-aligned label showing the localized basketSize string from the bundle
 * reached through the basket panel's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class BasketSizeLabelBuilder extends TextBuilder {
	BasketSizeLabelBuilder(final BasketPanel basketPanel) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(basketPanel.owner.parent.owner.owner.bundle.getString("basketSize"));
	}
}
