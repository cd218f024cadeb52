/*
 * Builds an empty panel 6 pixels high with centered child layout, giving a fixed vertical gap
 * between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AmbientSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  AmbientSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
