/*
 * Builds an empty panel 6 pixels high with centered layout, a vertical gap between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MainSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  MainSpacerPanel(SettingsColumnRight outerReference) {
    super();
    childLayoutCenter();
    height("6px");   
    
  }
}
