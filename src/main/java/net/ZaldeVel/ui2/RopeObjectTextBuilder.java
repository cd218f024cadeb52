/*
 * Builds a 22px-high, left-aligned black text element in the shared font. It shows the bundle
 * string "ropeObject", which is found by following the parent's chain of owner references.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RopeObjectTextBuilder extends TextBuilder {
    RopeObjectTextBuilder(ObjectTypeRowPanelBuilder parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());

        textHAlignLeft();
        color(Color.BLACK);

        text(parent.owner.parent.owner.owner.bundle.getString("ropeObject"));
    }
}
