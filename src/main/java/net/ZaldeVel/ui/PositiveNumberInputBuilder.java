/*
 * Configures a text field with a fixed width of 100 pixels, right-aligned and right-justified in
 * the shared font, that starts with the given text and filters keys through
 * InputMappingPositiveNumber.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberInputBuilder extends TextFieldBuilder {
    PositiveNumberInputBuilder(PositiveNumberOwner owner, String id, String text) {
        super(id, text);
        this.alignRight();
        this.textHAlignRight();
        this.inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        this.font(FontManager.getInstance().getFontName());
        this.width("100px");
    }
}
