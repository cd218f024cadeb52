/*
 * Horizontal panel at 70% width with 10-pixel left padding, holding one TimeConstantTextBuilder
 * text. The owner is set first because that text is given this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class SettingsRowPanelBuilder
extends PanelBuilder
{
  final WindTurbulentRowBuilder owner;
  
  SettingsRowPanelBuilder( WindTurbulentRowBuilder copy )
  {
    super();
    owner = copy;
    
    width( "70%" );
    childLayoutHorizontal();
    paddingLeft( "10px" );
    
    text( new TimeConstantTextBuilder( this ) );
  }
}
