/*
 * Builds an empty panel taking 33% of the width with centered layout.
 */
package net.ZaldeVel.ui;

final class ThirdPanelC extends de.lessvoid.nifty.builder.PanelBuilder
{
  ThirdPanelC(ThirdPanelRowBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
  }
}
