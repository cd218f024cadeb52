/*
 * Builds an empty full-width panel 10 pixels high that separates rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  RowSpacerPanel(SidePanelContainer outerReference) {
    super();
    height("10px");
    width("100%");    
    
  }
}
