/*
 * Builds an empty panel taking 33% of the width with centered layout.
 */
package net.ZaldeVel.ui;

final class EmptyThirdPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  EmptyThirdPanel(ButtonRowPanelBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
  }
}
