/*
 * Builds a right-aligned, 20%-wide text field with the given id and initial text, right-aligned in
 * the current font. Keystrokes go through the integer input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

/**
 * Text field builder for numeric input.
 */
final class IntegerInputBuilder extends TextFieldBuilder {
    IntegerInputBuilder(
            final CameraZoomMaxAngularVelocityPanel panel,
            final String id,
            final String text
    ) {
        super(id, text);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        width("20%");
    }
}
