/*
 * Black, left-aligned, 22-pixel label in the FontManager font, showing the ropeDetailsgrad bundle
 * string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RopeDetailsGradientHeaderLabel extends TextBuilder {

	RopeDetailsGradientHeaderLabel(ValueRowPanelBuilder2 parent) {

		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		// This uses the same key as RopeDetailsGradLabel, reached through owner, host, owner and
		// owner.
		this.text(parent.owner.host.owner.owner.bundle
				.getString("ropeDetailsgrad"));

	}

}
