/*
 * Builds a 22px-high, left-aligned black label showing the ropeLength bundle string, reached
 * through owner, host and two further owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RopeLengthText extends TextBuilder {

	RopeLengthText(WideRowPanel ignore) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		final WideRowPanel panel = ignore;
		this.text(panel.owner.host.owner.owner.bundle.getString("ropeLength"));
	}

}
