/*
 * Fixed 120-by-22-pixel button, aligned right with 5-pixel side margins. Unlike
 * FocusableRightButtonBuilder, it does not set focusable.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

@SuppressWarnings("unchecked")
final class RightButtonBuilder
extends ButtonBuilder
{
  RightButtonBuilder( SizeButtonsRowBuilder copy, String id, String text )
  {
    super( id, text );
    
    alignRight();
    width( "120px" );
    height( "22px" );
    marginLeft( "5px" );
    marginRight( "5px" );
  }
}
