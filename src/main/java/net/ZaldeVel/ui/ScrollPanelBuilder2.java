/*
 * Builds a 400 by 1500 pixel horizontal panel in the theme panel colour, with a scrollbar beside
 * the given text. Child clipping hides anything drawn past the panel's edges, and the panel takes
 * no focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class ScrollPanelBuilder2 extends PanelBuilder {
    ScrollPanelBuilder2(AboutPopup popup, String text) {
        childLayoutHorizontal();
        width("400px");
        height("1500px");
        childClip(true);
        focusable(false);
        backgroundColor(ColorTheme.panelColor);
        panel(new ScrollbarBuilder(this));
        text(new ScrollableTextBuilder(this, text));
    }
}
