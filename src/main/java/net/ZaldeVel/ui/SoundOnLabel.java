/*
 * Builds a black, left-aligned label 22 pixels high in the shared font. Its text is the soundOn
 * string from the bundle four owner links above the bar panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SoundOnLabel extends TextBuilder {
    SoundOnLabel(final BarLeftPanel barLeftPanel) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        BarLeftPanel barLeftPanel1 = barLeftPanel;
        text(barLeftPanel.owner.owner.owner.owner.strings.getString("soundOn"));
    }
}
