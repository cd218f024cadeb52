/*
 * Builds an empty, 6-pixel-high panel with centered layout, placed as vertical spacing between
 * rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SideSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  SideSpacerPanel(SettingsColumnRight outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
