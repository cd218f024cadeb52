/*
 * Creates a left-aligned, left-justified black label in the shared font whose text is the
 * useAsStandardDevice string from the bundle found three owner fields above the given row builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class UseAsStandardDeviceLabelBuilder extends TextBuilder {
    UseAsStandardDeviceLabelBuilder(DeviceLabelRowBuilder owner) {
        super();
        this.alignLeft();
        this.textHAlignLeft();
        this.font(FontManager.getInstance().getFontName());
        this.color(Color.BLACK);
        this.text(owner.owner.owner.owner.bundle.getString("useAsStandardDevice"));
    }
}
