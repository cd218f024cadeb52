/*
 * Builds an empty, 6-pixel-high panel with centered child layout that serves as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MaxAngularVelocitySpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  MaxAngularVelocitySpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
