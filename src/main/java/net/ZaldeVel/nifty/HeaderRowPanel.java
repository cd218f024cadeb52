/*
 * Builds a full-width horizontal header row on the theme's alternate panel color. It is padded
 * 10px on the left and holds one controller name text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderRowPanel extends PanelBuilder {
    HeaderRowPanel(final ContentPanelBuilder contentPanelBuilder) {
        childLayoutHorizontal();
        paddingLeft("10px");
        width("100%");
        backgroundColor(ColorTheme.panelAltColor);

        text(new ControllerNameTextBuilder2(this));
    }
}
