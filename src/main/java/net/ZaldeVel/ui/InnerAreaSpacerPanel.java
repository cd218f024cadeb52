/*
 * Builds an empty panel 16 pixels high with centered layout, a wider gap than the 6-pixel spacers.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class InnerAreaSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  InnerAreaSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("16px");   
    
  }
}
