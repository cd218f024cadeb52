/*
 * Builds a 22px, black, left-aligned label in the shared font showing the bundle text for rudder;
 * the bundle is six owner links up, so each link must be set before this is built.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RudderLabelTextBuilder
extends TextBuilder {
    RudderLabelTextBuilder(RudderTextPanelBuilder rudderTextPanelBuilder) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text(rudderTextPanelBuilder.owner.owner.owner.owner.owner.owner.bundle.getString("rudder"));
    }
}
