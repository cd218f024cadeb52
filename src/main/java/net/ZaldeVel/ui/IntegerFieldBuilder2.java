/*
 * Configures a text field 20% wide, right-aligned, that shows the given initial text
 * right-justified in the shared font. Keystrokes go through the InputMappingInteger input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

final class IntegerFieldBuilder2 extends TextFieldBuilder {
    IntegerFieldBuilder2(CameraAngularPanel owner, String id, String text) {
        super(id, text);
        this.alignRight();
        this.textHAlignRight();
        this.inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
        this.font(FontManager.getInstance().getFontName());
        this.width("20%");
    }
}
