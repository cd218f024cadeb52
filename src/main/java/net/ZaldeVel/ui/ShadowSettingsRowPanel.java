/*
 * Horizontal panel taking half the row, padded 10 pixels on each side, holding one text built by
 * ShadowPylonTextBuilder.
 */
package net.ZaldeVel.ui;

final class ShadowSettingsRowPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final ShadowPylonRowPanel owner;

  ShadowSettingsRowPanel(ShadowPylonRowPanel parent) {
    super();
    // Assigned before the text child is constructed, because that child receives this panel.
    this.owner = parent;
    this.width("50%");
    this.childLayoutHorizontal();
    this.paddingLeft("10px");
    this.paddingRight("10px");
    this.text(new ShadowPylonTextBuilder(this));
  }
}
