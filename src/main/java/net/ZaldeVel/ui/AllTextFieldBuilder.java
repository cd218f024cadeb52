/*
 * Configures a Nifty text field that fills its parent's width, left-aligned and left-justified in
 * the shared font, with key input passing through the InputMappingAll mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class AllTextFieldBuilder extends TextFieldBuilder {
    AllTextFieldBuilder(CurveOffsetPanel owner, String id) {
        super(id);
        this.alignLeft();
        this.textHAlignLeft();
        this.inputMapping("net.ZaldeVel.nifty.InputMappingAll");
        this.font(FontManager.getInstance().getFontName());
        this.width("100%");
    }
}
