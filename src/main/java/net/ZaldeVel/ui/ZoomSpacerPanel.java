/*
 * Builds an empty panel 6 pixels high with centered child layout, used as a vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoomSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  ZoomSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
