/*
 * Builds an empty panel 16 pixels high with centered layout, a wider gap than the 6-pixel spacers.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToggleSpacerPanel
extends PanelBuilder
{
  
  
  
  
  
  ToggleSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("16px");
    
  }
}
