/*
 * Builds a 22-pixel horizontal row with CameraSettingsRowPanel on the left and CameraModePanel to
 * its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DualRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final ZoomModel owner;
  DualRowPanel(ZoomModel outerReference) {
    super();
    // Set before the children are built, since each receives this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new CameraSettingsRowPanel(this)
    );

    panel(
      new CameraModePanel(this)
    );

    
  }
}
