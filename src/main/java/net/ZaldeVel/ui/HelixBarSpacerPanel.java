/*
 * Builds an empty panel 6 pixels high with centered layout, as a vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  HelixBarSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
   
}


}
