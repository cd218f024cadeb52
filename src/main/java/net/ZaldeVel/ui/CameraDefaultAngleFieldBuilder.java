/*
 * Builds a right-aligned field 20% wide with right-aligned black text in the shared font. Its key
 * input goes through net.ZaldeVel.nifty.InputMappingInteger.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Integer field of the default zoom angle row, beside its 80% label.
 */
final class CameraDefaultAngleFieldBuilder extends TextFieldBuilder {
    /**
     * row only selects which row type this builder belongs to; it is not read.
     */
    CameraDefaultAngleFieldBuilder(CameraDefaultAngleRowPanelBuilder row, String id, String text) {
        super(id, text);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
        color(Color.BLACK);
        font(FontManager.getInstance().getFontName());
        width("20%");
    }
}
