/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

final class BottomSpacerPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  BottomSpacerPanel(MainPanelBuilder parent) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
