/*
 * Black, left-aligned, 22-pixel label in the FontManager font, showing the flightPathSize bundle
 * string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class FlightPathSizeLabel extends TextBuilder {

	FlightPathSizeLabel(SizeTextPanelBuilder parent) {

		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		// Read once at build time through four owner links up from the parent panel.
		this.text(parent.owner.owner.owner.owner.bundle
				.getString("flightPathSize"));

	}

}
