/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

final class NameSpacerPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  NameSpacerPanel(WindowPanelBuilder parent) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
