/*
 * Builds a right-aligned text field, 20% wide, with the given id and initial text, drawn as black
 * right-aligned text in the font manager's current font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Colored integer field builder.
 */
final class ColoredIntegerFieldBuilder extends TextFieldBuilder {
    ColoredIntegerFieldBuilder(
            final CameraMaxAngleRowPanelBuilder panel,
            final String id,
            final String text
    ) {
        super(id, text);
        alignRight();
        textHAlignRight();
        // Key input is filtered through the integer input mapping class named by this string.
        inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        color(Color.BLACK);
        width("20%");
    }
}
