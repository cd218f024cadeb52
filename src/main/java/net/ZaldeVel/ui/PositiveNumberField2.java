/*
 * Builds a right-aligned text field taking 20% of its row, using the shared font. Nifty's input
 * mapping class, named here for positive numbers, decides how key presses are handled.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberField2 extends TextFieldBuilder {
    PositiveNumberField2(CameraZoomTimeConstantPanel panel, String id, String text) {
        super(id, text);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(FontManager.getInstance().getFontName());
        width("20%");
    }
}
