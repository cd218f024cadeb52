/*
 * Top-aligned vertical column, with its text also aligned to the top, holding the
 * ControlsPanelList panel, which is built after the owner is stored.
 */
package net.ZaldeVel.ui;

final class VerticalColumnPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final HudLayerItem owner;

  VerticalColumnPanel(HudLayerItem parent) {
    super();
    this.owner = parent;
    this.childLayoutVertical();
    this.valignTop();
    this.textVAlignTop();
    this.panel(new ControlsPanelList(this));
  }
}
