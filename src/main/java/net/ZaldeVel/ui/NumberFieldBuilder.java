/*
 * Builds a right-aligned text field, 30% wide, in the shared font. It is created from the given id
 * only and uses the InputMappingNumber key mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class NumberFieldBuilder extends TextFieldBuilder {

    NumberFieldBuilder(PositionYPanel parent,
            String id) {
        super(id);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingNumber");
        font(FontManager.getInstance().getFontName());
        width("30%");
    }
}
