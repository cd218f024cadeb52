/*
 * Builds a text element in the helixtext style showing the fpvBorder string, which is reached four
 * owner links above the toolbar panel builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class FpvBorderLabel extends TextBuilder {
    FpvBorderLabel(final ToolbarPanelBuilder toolbarPanelBuilder0) {
        style("helixtext");
        ToolbarPanelBuilder toolbarPanelBuilder1 = toolbarPanelBuilder0;
        text(toolbarPanelBuilder0.owner.owner.owner.owner.strings.getString("fpvBorder"));
    }
}
