/*
 * Configures a right-aligned text field, 30% wide, that uses a positive-number input mapping and
 * the application font.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberTextField
extends TextFieldBuilder
{
  
  
  
  
  PositiveNumberTextField(DopplerRowBuilder outerReference, String id) {
    super(id);
    alignRight();
    textHAlignRight();
    inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
    font(FontManager.getInstance().getFontName());
    // Next to the 70% RowValuePanel, this makes the row 100% wide.
    width("30%");
  }
}
