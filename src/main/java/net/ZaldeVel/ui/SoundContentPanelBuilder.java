/*
 * Horizontal panel at 70% width with 10-pixel left padding, holding one TsSettingsLabelBuilder
 * text. The owner is assigned first because that text is given this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class SoundContentPanelBuilder
extends PanelBuilder
{
  final OptionsRowPanel owner;
  
  SoundContentPanelBuilder( OptionsRowPanel copy )
  {
    super();
    owner = copy;
    
    width( "70%" );
    childLayoutHorizontal();
    paddingLeft( "10px" );
    
    text( new TsSettingsLabelBuilder( this ) );
  }
}
