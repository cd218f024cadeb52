/*
 * Builds a text field at 30 percent width, right-aligned and with right-justified text, in the
 * shared font. Its key input is handled by the project's positive-number input mapping class,
 * named by its fully qualified class name.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class NumericInputField extends TextFieldBuilder {
    NumericInputField(final WindLaminarSpeedRowBuilder rowBuilder, final String id0, final String id1) {
        super(id0, id1);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(FontManager.getInstance().getFontName());
        width("30%");
    }
}
