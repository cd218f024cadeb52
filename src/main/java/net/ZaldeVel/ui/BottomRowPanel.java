/*
 * Builds a 22-pixel horizontal row with NetworkRowPanel on the left and OnlineCollisionCheckPanel
 * on its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final SettingsColumnRight owner;
  BottomRowPanel(SettingsColumnRight outerReference) {
    super();
    // Assigned before the children are built, because each child receives this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new NetworkRowPanel(this)
    );
    
    panel(
      new OnlineCollisionCheckPanel(this)
    );
    
    
  }
}
