/*
 * Builds a 20px, left-aligned, black label padded 4px on the left. Its text is the $controllerName
 * placeholder, not literal text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ControllerNameLabel extends TextBuilder {
    ControllerNameLabel(final ListEntryPanelBuilder listEntryPanelBuilder) {
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        text("$controllerName");
    }
}
