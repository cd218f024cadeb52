/*
 * Half-width horizontal panel with 10-pixel side padding, holding the single ShadowHeliTextBuilder
 * text. The owner is set first because that text is given this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class HalfPanelBuilder
extends PanelBuilder
{
  final ButtonBarD owner;
  
  HalfPanelBuilder( ButtonBarD copy )
  {
    super();
    owner = copy;
    
    width( "50%" );
    childLayoutHorizontal();
    paddingLeft( "10px" );
    paddingRight( "10px" );
    
    text( new ShadowHeliTextBuilder( this ) );
  }
}
