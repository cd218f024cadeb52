/*
 * Builds a full-width, 20px, left-aligned label padded 4px on the left, showing the $function
 * placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class FunctionLabel extends TextBuilder {
    
    FunctionLabel(final LabelPanel labelPanel) {
        width("100%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        // #000f is opaque black in Nifty's RGBA hex notation.
        color("#000f");
        text("$function");
    }
}
