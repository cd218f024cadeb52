/*
 * Builds a 22 px black, left-aligned label showing the localized flightPathFrequency text, which
 * is read from the bundle reached through the frequency row's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class FlightPathFrequencyLabelBuilder extends TextBuilder {
	FlightPathFrequencyLabelBuilder(final FrequencyRowPanel frequencyRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(frequencyRow.owner.owner.owner.owner.bundle.getString("flightPathFrequency"));
	}
}
