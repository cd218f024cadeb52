/*
 * Builds the collective pitch label: 22px high, black, left-aligned, in the shared font, with its
 * text read from the bundle by key collectivePitch.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class CollectivePitchTextBuilder
extends TextBuilder {
    CollectivePitchTextBuilder(ToggleRowPanelBuilder2 toggleRowPanelBuilder2) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        // The bundle is reached through six owner links, so each builder on that chain must have
        // its owner set before this one is built.
        this.text(toggleRowPanelBuilder2.owner._owner.owner.owner.owner.owner.bundle.getString("collectivePitch"));
    }
}
