/*
 * Builds a black, left-aligned label 300 by 20 pixels in the shared font, padded 4 pixels on the
 * left. Its text is the use5Channels string, reached through the settings field and then two owner
 * links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ChannelsLabel extends TextBuilder {
    ChannelsLabel(final Use5ChannelsPanelBuilder use5ChannelsPanelBuilder0) {
        width("300px");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        Use5ChannelsPanelBuilder use5ChannelsPanelBuilder1 = use5ChannelsPanelBuilder0;
        text(use5ChannelsPanelBuilder0.settings.owner.owner.strings.getString("use5Channels"));
    }
}
