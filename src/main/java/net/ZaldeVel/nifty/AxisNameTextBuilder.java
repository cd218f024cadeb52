/*
 * Builds a left-aligned, non-focusable 20px text line as wide as its parent, in black with the
 * shared font and a 4px left inset.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class AxisNameTextBuilder extends TextBuilder {
       
        AxisNameTextBuilder(final SidebarPanelBuilder sidebarPanel) {
        width("100%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        focusable(false);
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        // $axisName takes its content from the using control's axisName parameter.
        text("$axisName");
    }
}
