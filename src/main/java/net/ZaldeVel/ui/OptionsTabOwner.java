/*
 * Builds the right-hand 49% column of the zoom configuration panel, a vertical stack of status
 * bar, camera, toolbar, ground and zoom rows separated by spacer panels and ending with the camera
 * button panel. Each child receives this builder, whose owner links back to the ZoomConfig.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsTabOwner
  extends PanelBuilder
{
  final ZoomConfig owner;
  
  OptionsTabOwner(ZoomConfig paramZoomConfig)
  {
    owner = paramZoomConfig;
    width("49%");
    childLayoutVertical();
    // Under the vertical layout, call order is top-to-bottom screen order; content rows alternate
    // with spacer panels, so a moved row shifts its neighbours.
    panel(new StatusBarPanelBuilder(this));
    panel(new StatusBarSpacerTwo(this));
    panel(new StatusBarBuilder(this));
    panel(new StatusBarSpacer(this));
    panel(new CameraRowBuilder(this));
    panel(new CameraSpacerTwo(this));
    panel(new CameraZoomRowBuilder(this));
    panel(new CameraSpacer(this));
    panel(new ToolbarRowBuilder(this));
    panel(new SpacerPanel6G(this));
    panel(new KeepGroundRowPanel(this));
    panel(new SpacerPanelTop(this));
    panel(new HelixBarPanelC2(this));
    panel(new SpacerPanel6C(this));
    panel(new CameraRowPanel(this));
    panel(new SpacerPanel6D(this));
    panel(new CameraAngularPanel(this));
    panel(new SpacerPanel6E(this));
    panel(new CameraTimeConstantPanel(this));
    panel(new SpacerPanel6(this));
    panel(new CameraZoomPanel(this));
    panel(new SpacerPanel16(this));
    panel(new CameraButtonPanel(this));
  }
}
