/*
 * Builds a 22px-high, left-aligned black label showing the cyclicRoll bundle string, reached by
 * walking owner and parent links up to the screen.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class CyclicRollText extends TextBuilder {

	CyclicRollText(RollLabelPanel ignore) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		final RollLabelPanel panel = ignore;
		this.text(panel.owner.parent.owner.owner.parent.screen.bundle.getString("cyclicRoll"));
	}

}
