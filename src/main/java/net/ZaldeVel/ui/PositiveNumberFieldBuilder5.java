/*
 * Configures a full-width text field, right-aligned and right-justified in the shared font, that
 * starts with the given text and routes key input through the InputMappingPositiveNumber mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberFieldBuilder5 extends TextFieldBuilder {
    PositiveNumberFieldBuilder5(ShadowLambdaPanelBuilder owner, String id, String text) {
        super(id, text);
        this.alignRight();
        this.textHAlignRight();
        this.inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        this.font(FontManager.getInstance().getFontName());
        this.width("100%");
    }
}
