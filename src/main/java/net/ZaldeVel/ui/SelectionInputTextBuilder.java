/*
 * Label in the helixtext style showing the selectionInputSystem string, reached through seven
 * owner links; each link must be set, or NullPointerException follows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

@SuppressWarnings("unchecked")
final class SelectionInputTextBuilder
extends TextBuilder
{
  SelectionInputTextBuilder( HelixBarPanelB3 copy )
  {
    style( "helixtext" );
    
    text( copy.owner.owner.owner.owner.owner.owner.owner.bundle.getString( "selectionInputSystem" ) );
  }
}
