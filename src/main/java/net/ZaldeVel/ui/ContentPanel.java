/*
 * Builds a non-focusable panel, full width and 140px tall, filled with the theme's panel colour,
 * that centres one wrapped text element inside it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class ContentPanel extends PanelBuilder {
    final OptionCheck23Builder owner;

    ContentPanel(OptionCheck23Builder optionCheck23Builder) {
        this.owner = optionCheck23Builder;
        width("100%");
        height("140px");
        focusable(false);
        childLayoutCenter();
        backgroundColor(ColorTheme.panelColor);
        text(new WrappedTextBuilder(this));
    }
}
