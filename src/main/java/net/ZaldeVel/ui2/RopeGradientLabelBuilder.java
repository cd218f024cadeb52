/*
 * Builds a 22 px black, left-aligned label showing the localized ropeDetailsgrad text, which is
 * read from the bundle reached through the value column's owner and host links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class RopeGradientLabelBuilder extends TextBuilder {
	RopeGradientLabelBuilder(final FlightPathValueColumnPanel flightPathValueColumn) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(flightPathValueColumn.owner.host.owner.owner.bundle.getString("ropeDetailsgrad"));
	}
}
