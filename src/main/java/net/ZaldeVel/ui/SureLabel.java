/*
 * Builds a black, left-aligned label 20 pixels high in the shared font, padded 4 pixels on the
 * left. Its text is the sure3 string, read from the resource bundle three owner links above the
 * panel builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SureLabel extends TextBuilder {
    SureLabel(final FocusFreeNamedPanelBuilder focusFreeNamedPanelBuilder0) {
        alignLeft();
        textHAlignLeft();
        height("20px");
        color(Color.BLACK);
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        FocusFreeNamedPanelBuilder focusFreeNamedPanelBuilder1 = focusFreeNamedPanelBuilder0;
        text(focusFreeNamedPanelBuilder0.owner.owner.owner.resourceBundle.getString("sure3"));
    }
}
