/*
 * Horizontal row 22 pixels high, placing the FullscreenModeDropDownPanel first and the
 * ModeRowPanel to its right.
 */
package net.ZaldeVel.ui;

final class ControlRowPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  ControlRowPanel(MainPanelBuilder parent) {
    this.childLayoutHorizontal();
    this.height("22px");
    this.panel(new FullscreenModeDropDownPanel(this));
    this.panel(new ModeRowPanel(this));
  }
}
