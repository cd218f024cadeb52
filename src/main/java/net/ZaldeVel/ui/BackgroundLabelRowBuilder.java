/*
 * Builds a half-width horizontal row with the theme's panel color and 10px side padding. The size
 * row is assigned as owner before the text child, which receives this builder, is constructed, so
 * the child can already read it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Background label row builder.
 */
final class BackgroundLabelRowBuilder extends PanelBuilder {
    final SizeRowBuilder owner;

    BackgroundLabelRowBuilder(final SizeRowBuilder panel) {
        width("50%");
        childLayoutHorizontal();
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        backgroundColor(net.ZaldeVel.nifty.ColorTheme.panelColor);
        text(new CheckboxOwner(this));
    }
}
