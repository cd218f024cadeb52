/*
 * Builds an empty 6-pixel-high panel with centered layout that serves as a vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FooterSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  FooterSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
