/*
 * Configures a black text 22px high, left-aligned, in the shared font. It shows the noAcceleration
 * string from the bundle found four owner links above the row builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class NoAccelerationTextBuilder extends TextBuilder {


    NoAccelerationTextBuilder(LabelRowPanelBuilder2 builder1) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(builder1.owner.owner.owner.owner.bundle.getString("noAcceleration"));
    }
}
