/*
 * Sized like the focusable half-width variant, 48% wide and 22 pixels high with 5-pixel margins,
 * but it does not set focusable.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

@SuppressWarnings("unchecked")
final class HalfWidthButtonBuilder2
extends ButtonBuilder
{
  HalfWidthButtonBuilder2( SoundButtonsPanel copy, String id, String text )
  {
    super( id, text );
    
    width( "48%" );
    height( "22px" );
    marginLeft( "5px" );
    marginRight( "5px" );
  }
}
