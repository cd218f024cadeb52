/*
 * Configures a left-aligned text field with the given id that fills its parent's width, uses the
 * shared font and the InputMappingAll input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Left aligned text field accepting any input.
 */
final class DropDownOwner extends TextFieldBuilder {
    
    DropDownOwner(NameFieldPanelBuilder nameFieldPanelBuilder, String nameWidget) {
        super(nameWidget);
        alignLeft();
        textHAlignLeft();
        // Nifty takes the mapping as a fully qualified class name string, so moving or renaming
        // that class breaks this line.
        inputMapping("net.ZaldeVel.nifty.InputMappingAll");
        font(FontManager.getInstance().getFontName());
        width("100%");
    }
}
