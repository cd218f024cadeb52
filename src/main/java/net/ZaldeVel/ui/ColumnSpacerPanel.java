/*
 * Builds an empty, 6-pixel-high panel with centered layout, used to separate rows vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  ColumnSpacerPanel(SettingsColumnRight outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
