/*
 * Builds a 22-pixel, black, left-aligned text line in the current font that shows the localized
 * speed string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SpeedTextBuilder2 extends TextBuilder {
    	/**
    	 * The strings are reached through four owner links from the given panel.
    	 */
    	SpeedTextBuilder2(final WindTurbulentSpeedTextPanel speedRowOwner){
			// height
            height("22px");
            // font
            font(FontManager.getInstance().getFontName());
            // alignment and color
            textHAlignLeft();
            color(Color.BLACK);
            // text
            text(speedRowOwner.owner.owner.owner.owner.strings.getString("speed"));
}
}
