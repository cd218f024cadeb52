/*
 * Builds a 22px, left-aligned black label in the shared font. Its text is the "zoomTimeConstant"
 * string from the bundle five owner links above the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Row label of the camera and zoom window's right column.
 */
final class CameraTimeConstantLabel extends TextBuilder {
    CameraTimeConstantLabel(final SettingsRowPanel row) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(row.owner.owner.owner.owner.owner.bundle.getString("zoomTimeConstant"));
    }
}
