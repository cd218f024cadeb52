/*
 * Builds the 80%-wide, horizontally padded panel that holds the camera zoom value text, keeping
 * its CameraZoomPanel in owner for that text builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomValuePanelBuilder
  extends PanelBuilder
{
  final CameraZoomPanel owner;
  
  CameraZoomValuePanelBuilder(CameraZoomPanel paramCameraZoomPanel)
  {
    owner = paramCameraZoomPanel;
    width("80%");
    childLayoutHorizontal();
    paddingLeft("10px");
    paddingRight("10px");
    text(new ZoomTextBuilder(this));
  }
}
