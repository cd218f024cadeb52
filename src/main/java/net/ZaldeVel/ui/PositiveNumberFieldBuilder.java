/*
 * Builds a left-aligned, full-width text field in the shared font. It is created from the given id
 * only and uses the InputMappingPositiveNumber key mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberFieldBuilder extends TextFieldBuilder {

    PositiveNumberFieldBuilder(PortPanelBuilder parent,
            String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(FontManager.getInstance().getFontName());
        width("100%");
    }
}
