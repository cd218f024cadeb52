/*
 * Builds a non-focusable black text in the app font that fills its parent, wraps its lines, is
 * left-aligned and vertically centered, and shows the name reached through the panel's owner and
 * parent chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class WrappedTextBuilder2 extends TextBuilder {

	WrappedTextBuilder2(final BackgroundTextPanel panel
        		 		) {
                super();
                this.width("100%");
                this.height("100%");
                this.wrap(true);
                this.focusable(false);
                this.textHAlignLeft();
                this.textVAlignCenter();
                this.color(Color.BLACK);
                this.text(panel.owner.owner.owner.parent.name);
                this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        }

}
