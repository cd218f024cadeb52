/*
 * Configures a full-width, left-aligned text field that uses the application font and an integer
 * input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class SessionNameTextField
extends TextFieldBuilder
{
  
  
  
  
  SessionNameTextField(KeyBindingRowBuilder outerReference, String id) {
    super(id);
    alignLeft();
    textHAlignLeft();
    // The mapping is named by a string, so the compiler does not check it and a renamed class
    // fails only at runtime.
    inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
    font(FontManager.getInstance().getFontName());
    width("100%");
  }
}
