/*
 * Horizontal panel at 80% width with 10-pixel side padding, holding the
 * StartWithRunningEngineLabel text. The owner is set first because that label receives this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class WideRowPanelBuilder
extends PanelBuilder
{
  final PanelRowBuilder3 owner;
  
  WideRowPanelBuilder( PanelRowBuilder3 copy )
  {
    super();
    owner = copy;
    
    width( "80%" );
    childLayoutHorizontal();
    paddingLeft( "10px" );
    paddingRight( "10px" );
    
    text( new StartWithRunningEngineLabel( this ) );
  }
}
