/*
 * Horizontal panel filling 80% of its row, padded 10 pixels on each side, holding one text built
 * by SoftCameraModeLabel.
 */
package net.ZaldeVel.ui;

final class CameraSettingsRowPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final DualRowPanel owner;

  CameraSettingsRowPanel(DualRowPanel parent) {
    super();
    // Assigned before the child text is constructed, because that child receives this panel and
    // can then see the owner.
    this.owner = parent;
    this.width("80%");
    this.childLayoutHorizontal();
    this.paddingLeft("10px");
    this.paddingRight("10px");
    this.text(new SoftCameraModeLabel(this));
  }
}
