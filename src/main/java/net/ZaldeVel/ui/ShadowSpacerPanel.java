/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

final class ShadowSpacerPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  ShadowSpacerPanel(WindowPanelBuilder parent) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
