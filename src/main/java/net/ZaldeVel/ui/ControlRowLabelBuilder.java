/*
 * Builds a fixed, untranslated "Y:" label, 22px high, left-aligned and black in the shared font.
 * The capsule argument is not read.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * "Y:" label of the position window, like ZLabelBuilder.
 */
final class ControlRowLabelBuilder extends TextBuilder {
    ControlRowLabelBuilder(final ControlRowPanelBuilder capsule) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text("Y:");
    }
}
