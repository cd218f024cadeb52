/*
 * Builds a black text element in the FontManager font whose text is ProgressBar's info text, read
 * once when this builder is constructed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.startup.ProgressBar;

final class ResourceTextBuilder extends TextBuilder {
    ResourceTextBuilder(ResourceOwner parent) {
        super.font(FontManager.getInstance().getFontName());
        super.color(Color.BLACK);

        super.text(ProgressBar.getInfoText());
    }
}
