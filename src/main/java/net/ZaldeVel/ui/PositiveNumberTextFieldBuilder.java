/*
 * Builds a right-aligned text field, 100 pixels wide, whose text is right-justified and drawn in
 * the FontManager font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberTextFieldBuilder extends TextFieldBuilder {
    PositiveNumberTextFieldBuilder(GyroGainPanel parent, String id, String name) {
        super(id, name);

        super.alignRight();
        super.textHAlignRight();
        // Keyboard input goes through the InputMappingPositiveNumber class, which Nifty looks up
        // by this fully qualified name.
        super.inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        super.font(FontManager.getInstance().getFontName());
        super.width("100px");
    }
}
