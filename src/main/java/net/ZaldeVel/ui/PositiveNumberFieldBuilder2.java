/*
 * Builds a full-width, right-aligned text field with the given id and initial text in the current
 * font. Key input is filtered through the positive-number input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

/**
 * Positive number field builder.
 */
final class PositiveNumberFieldBuilder2 extends TextFieldBuilder {
    PositiveNumberFieldBuilder2(
            final ShadowIntensityPanelBuilder panel,
            final String id,
            final String text
    ) {
        super(id, text);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        width("100%");
    }
}
