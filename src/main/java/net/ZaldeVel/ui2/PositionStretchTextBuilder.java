/*
 * Configures a black text 22px high, left-aligned, in the shared font. It shows the
 * positionStretch string from the bundle reached through parent.parent.owner.owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class PositionStretchTextBuilder extends TextBuilder {


    PositionStretchTextBuilder(ValueRowPanelBuilder builder) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(builder.parent.parent.owner.owner.bundle.getString("positionStretch"));
    }
}
