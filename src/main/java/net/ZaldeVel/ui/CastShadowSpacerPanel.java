/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

final class CastShadowSpacerPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  CastShadowSpacerPanel(WindowPanelBuilder parent) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
