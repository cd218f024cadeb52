/*
 * Builds a 22-pixel horizontal row with ContentRowPanelBuilder on the left and
 * NoSafetyZonePanelBuilder to its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SideRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final SettingsColumnRight owner;
  SideRowPanel(SettingsColumnRight outerReference) {
    super();
    // Set first, because the child builders receive this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new ContentRowPanelBuilder(this)
    );
    
    panel(
      new NoSafetyZonePanelBuilder(this)
    );
    
    
  }
}
