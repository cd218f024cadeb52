/*
 * Builds a non-focusable black text in the app font that fills its parent, wraps its lines, is
 * left-aligned and vertically centered, and shows the message field four owners above the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

 final class WrappedTextBuilder extends TextBuilder {

		WrappedTextBuilder(final ContentPanel panel
        		 		) {
                super();
                this.width("100%");
                this.height("100%");
                this.wrap(true);
                this.focusable(false);
                this.textHAlignLeft();
                this.textVAlignCenter();
                this.color(Color.BLACK);
                this.text(panel.owner.owner.owner.owner.message);
                this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        }

}
