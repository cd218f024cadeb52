/*
 * Button at 48% of its parent's width, 22 pixels high with 5-pixel side margins, and able to take
 * keyboard focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

@SuppressWarnings("unchecked")
final class FocusableHalfWidthButtonBuilder
extends ButtonBuilder
{
  FocusableHalfWidthButtonBuilder( SoundButtonsPanel copy, String id, String text )
  {
    super( id, text );
    
    width( "48%" );
    height( "22px" );
    marginLeft( "5px" );
    marginRight( "5px" );
    focusable( true );
  }
}
