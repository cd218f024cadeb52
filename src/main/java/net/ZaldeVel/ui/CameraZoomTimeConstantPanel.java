/*
 * Builds a 22-pixel horizontal row that places InputRow beside a PositiveNumberField2 control.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomTimeConstantPanel
extends PanelBuilder
{
  
  
  
  
  
  final ZoomModel owner;
  CameraZoomTimeConstantPanel(ZoomModel outerReference) {
    // Java calls the no-argument PanelBuilder constructor here implicitly, so owner is still set
    // before any child is built.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new InputRow(this)
    );

    control(
      new PositiveNumberField2(this, "cameraHorizontalZoomTimeConstant", "30")
      
    );
    
  }
}
