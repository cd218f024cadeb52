/*
 * Configures a Nifty text element as a left-aligned black label, 70% wide and 22 pixels tall,
 * captioned with the localized "GyroGain" string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class GyroGainLabelBuilder2 extends TextBuilder {
    GyroGainLabelBuilder2(final RowPanelWithChild rowPanelWithChild) {
        this.width("70%");
        this.height("22px");
        // The font name is read from the FontManager singleton when this builder is constructed.
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        // Walks up the panel hierarchy to reach the localized texts
        this.text(rowPanelWithChild.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("GyroGain"));
    }
}
