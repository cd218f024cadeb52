/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

final class FooterSpacerPanel2 extends de.lessvoid.nifty.builder.PanelBuilder
{
  FooterSpacerPanel2(WindowPanelBuilder parent) {
    this.childLayoutCenter();
    this.height("6px");
  }
}
