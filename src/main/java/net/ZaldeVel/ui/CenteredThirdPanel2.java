/*
 * Builds an empty panel taking 33% of the width with centered layout.
 */
package net.ZaldeVel.ui;

final class CenteredThirdPanel2 extends de.lessvoid.nifty.builder.PanelBuilder
{
  CenteredThirdPanel2(ButtonRowPanelBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
  }
}
