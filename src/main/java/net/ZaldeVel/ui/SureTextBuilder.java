/*
 * Builds a black text element in the FontManager font, left-aligned, 20 pixels high, with four
 * pixels of left padding.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SureTextBuilder extends TextBuilder {
    SureTextBuilder(FocusFreeGroupPanelBuilder parent) {
        super.alignLeft();
        super.textHAlignLeft();
        super.height("20px");
        super.color(Color.BLACK);
        super.font(FontManager.getInstance().getFontName());
        super.paddingLeft("4px");

        // The text is the sure1 entry of the resourceBundle three owner links above the parent
        // group panel.
        super.text(parent.owner.owner.owner.resourceBundle.getString("sure1"));
    }
}
