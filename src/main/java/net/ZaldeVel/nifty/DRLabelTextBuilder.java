/*
 * Builds a fixed 150px by 20px left-aligned black label with the given id, showing the literal
 * text D/R in the shared font.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class DRLabelTextBuilder extends TextBuilder {
    
        DRLabelTextBuilder(final DrPanelBuilder drPanel, final String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        height("20px");
        width("150px");
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        text("D/R");
    }
}
