/*
 * Horizontal panel filling 80% of its row, padded 10 pixels on each side, holding one text built
 * by CameraTimeConstantLabel.
 */
package net.ZaldeVel.ui;

final class SettingsRowPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final CameraTimeConstantPanel owner;

  SettingsRowPanel(CameraTimeConstantPanel parent) {
    super();
    // Assigned before the child text is built, because that child receives this panel.
    this.owner = parent;
    this.width("80%");
    this.childLayoutHorizontal();
    this.paddingLeft("10px");
    this.paddingRight("10px");
    this.text(new CameraTimeConstantLabel(this));
  }
}
