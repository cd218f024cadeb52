/*
 * Full-width text field with its text aligned left, keys mapped by InputMappingAll, and a font
 * name read from FontManager when the builder is created.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

@SuppressWarnings("unchecked")
final class LeftAlignedTextFieldBuilder
extends TextFieldBuilder
{
  LeftAlignedTextFieldBuilder( NameInputPanel copy, String name )
  {
    super( name );
    alignLeft();
    textHAlignLeft();
    inputMapping( "net.ZaldeVel.nifty.InputMappingAll" );
    font( FontManager.getInstance().getFontName() );
    width( "100%" );
  }
}
