/*
 * Builds an empty 6-pixel-high panel with centered layout that adds vertical space between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoomTimeSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  ZoomTimeSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
