/*
 * Black, left-aligned, 22-pixel label in the FontManager font, showing the ropeObjectNumber bundle
 * string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RopeObjectNumberLabel extends TextBuilder {

	RopeObjectNumberLabel(LabelledRowPanel parent) {

		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		// The path goes owner, parent, owner, owner, then bundle; the text is fixed at build time.
		this.text(parent.owner.parent.owner.owner.bundle
				.getString("ropeObjectNumber"));

	}

}
