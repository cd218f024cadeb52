/*
 * Configures a right-aligned text field 100px wide, with the id and initial text passed in. Its
 * text is right-aligned, it uses the shared font, and its keys go through the
 * InputMappingPositiveNumber mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberField3 extends TextFieldBuilder {
    PositiveNumberField3(IdleUp2GainPanel idleUp2GainPanel, String str, String str2) {
        super(str, str2);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(FontManager.getInstance().getFontName());
        width("100px");
    }
}
