/*
 * Builds an empty panel 10 pixels high across the full width, used as a gap between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SecondRowSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  SecondRowSpacerPanel(SidePanelContainer outerReference) {
    super();
    height("10px");
    width("100%");    
    
  }
}
