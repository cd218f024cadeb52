/*
 * Builds a Nifty text field with the given id: 30% wide, right-aligned, right-aligned black text,
 * shared font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class NumberTextFieldBuilder extends TextFieldBuilder
{
    NumberTextFieldBuilder(PositionXPanel parent, String id)
    {
        super(id);
        alignRight();
        textHAlignRight();
        // Nifty loads the input mapping by this fully qualified class name, so renaming or moving
        // that class breaks key handling here.
        inputMapping("net.ZaldeVel.nifty.InputMappingNumber");
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        width("30%");
    }
}
