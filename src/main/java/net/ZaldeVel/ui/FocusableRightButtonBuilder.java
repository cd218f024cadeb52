/*
 * Fixed 120-by-22-pixel button, aligned to its parent's right with 5-pixel side margins, and
 * focusable for keyboard navigation.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

@SuppressWarnings("unchecked")
final class FocusableRightButtonBuilder
extends ButtonBuilder
{
  FocusableRightButtonBuilder( SizeButtonsRowBuilder copy, String id, String text )
  {
    super( id, text );
    
    alignRight();
    width( "120px" );
    height( "22px" );
    marginLeft( "5px" );
    marginRight( "5px" );
    focusable( true );
  }
}
