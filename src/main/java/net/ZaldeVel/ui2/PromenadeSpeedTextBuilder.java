/*
 * Builds a 22px-high, left-aligned black text element in the shared font. It shows the bundle
 * string "promenadeSpeed", which is found by walking the parent's owner chain up to the screen.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class PromenadeSpeedTextBuilder extends TextBuilder {
    PromenadeSpeedTextBuilder(ControlLabelPanel parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());

        textHAlignLeft();
        color(Color.BLACK);

        text(parent.owner.owner.owner.owner.owner.parent.screen.bundle.getString("promenadeSpeed"));
    }
}
