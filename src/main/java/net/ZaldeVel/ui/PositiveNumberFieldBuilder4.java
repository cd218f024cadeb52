/*
 * Right-aligned text field at 30% of its parent's width. Its keys go through the
 * InputMappingPositiveNumber mapping, and its font name is read from FontManager when the builder
 * is created.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

@SuppressWarnings("unchecked")
final class PositiveNumberFieldBuilder4
extends TextFieldBuilder
{
  PositiveNumberFieldBuilder4( WindTurbulentRowBuilder copy, String name )
  {
    super( name );
    alignRight();
    textHAlignRight();
    inputMapping( "net.ZaldeVel.nifty.InputMappingPositiveNumber" );
    font( FontManager.getInstance().getFontName() );
    width( "30%" );
  }
}
