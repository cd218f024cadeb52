/*
 * Builds a 22-pixel-high, black, left-aligned label in the FontManager font. It shows the
 * localized "zoomInnerArea" string, taken from the bundle five owner links above the capsule.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ZoomTextBuilder extends TextBuilder {
    ZoomTextBuilder(final CameraZoomValuePanelBuilder capsule) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text(
                capsule.owner.owner.owner.owner.owner.bundle
                        .getString("zoomInnerArea"));
    }
}
