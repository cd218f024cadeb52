/*
 * Builds the 22px, black, left-aligned label whose localized pauseOnLostFocus text is looked up in
 * the bundle by walking the owner chain up from PauseRowPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class PauseOnFocusLossLabel extends TextBuilder {

	PauseOnFocusLossLabel(PauseRowPanel owner) {
		super();
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(owner.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("pauseOnLostFocus"));
	}

}
