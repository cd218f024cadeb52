/*
 * Builds a 22-pixel horizontal row that puts OptionRowPanelBuilder beside an IntegerFieldBuilder
 * control.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomInnerAreaPanel
extends PanelBuilder
{
  
  
  
  
  
  final ZoomModel owner;
  CameraZoomInnerAreaPanel(ZoomModel outerReference) {
    super();
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new OptionRowPanelBuilder(this)
    );

    // The id cameraHorizontalZoomInnerArea is how other code can look this control up.
    control(
      new IntegerFieldBuilder(this, "cameraHorizontalZoomInnerArea", "30")
      
    );
    
  }
}
