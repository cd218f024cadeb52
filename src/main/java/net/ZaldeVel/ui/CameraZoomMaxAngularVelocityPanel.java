/*
 * Builds a 22-pixel horizontal row: LabelRowBuilder on the left, then an IntegerInputBuilder
 * control.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomMaxAngularVelocityPanel
extends PanelBuilder
{
  
  
  
  
  
  final ZoomModel owner;
  CameraZoomMaxAngularVelocityPanel(ZoomModel outerReference) {
    super();
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new LabelRowBuilder(this)
    );

    // The id cameraHorizontalZoomMaximalAngularVelocity is the handle for finding this control
    // later.
    control(
      new IntegerInputBuilder(this, "cameraHorizontalZoomMaximalAngularVelocity", "30")
      
    );
    
  }
}
