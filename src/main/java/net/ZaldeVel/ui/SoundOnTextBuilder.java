/*
 * Builds black, 22-pixel-high, left-aligned text in the app font showing the localized "soundOn"
 * string, reached through the owner, parent and owner chain of the row panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class SoundOnTextBuilder extends TextBuilder {

		SoundOnTextBuilder(final SoundLabelRowPanel panel
        		 		) {
                super();
                this.height("22px");
                this.color(Color.BLACK);
                this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
                this.textHAlignLeft();
                this.text(panel.owner.parent.owner.owner.bundle.getString("soundOn"));
                
        }

}
