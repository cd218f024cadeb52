/*
 * Builds the left-hand 49% column of the zoom configuration panel, a vertical stack of camera
 * angle, toolbar, sound, button, toggle, dual and zoom rows, with spacer panels between them.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoomModel
  extends PanelBuilder
{
  final ZoomConfig owner;
  
  ZoomModel(ZoomConfig paramZoomConfig)
  {
    owner = paramZoomConfig;
    width("49%");
    childLayoutVertical();
    // Rows appear top to bottom in call order, and each child receives this builder, whose owner
    // leads back to ZoomConfig; content rows alternate with spacer panels, so adding a row means
    // adding its spacer too.
    panel(new HelixBarPanelBuilder(this));
    panel(new SeparatorPanelBuilder(this));
    panel(new CameraDefaultAngleRowPanelBuilder(this));
    panel(new LowSeparatorPanelBuilder(this));
    panel(new CameraMinAngleRowPanelBuilder(this));
    panel(new SpacerPanelBuilder(this));
    panel(new CameraMaxAngleRowPanelBuilder(this));
    panel(new TallSpacerPanelBuilder(this));
    panel(new ToolbarPanelBuilder(this));
    panel(new AmbientSpacerPanel(this));
    panel(new SoundRowPanel(this));
    panel(new ConfigSpacerPanel(this));
    panel(new ButtonRowPanel(this));
    panel(new FooterSpacerPanel(this));
    panel(new ToggleRowPanel(this));
    panel(new ToggleSpacerPanel(this));
    panel(new HelixBarPanel2(this));
    panel(new HelixBarSpacerPanel(this));
    panel(new DualRowPanel(this));
    panel(new ZoomSpacerPanel(this));
    panel(new CameraZoomMaxAngularVelocityPanel(this));
    panel(new MaxAngularVelocitySpacerPanel(this));
    panel(new CameraZoomTimeConstantPanel(this));
    panel(new ZoomTimeSpacerPanel(this));
    panel(new CameraZoomInnerAreaPanel(this));
    panel(new InnerAreaSpacerPanel(this));
  }
}
