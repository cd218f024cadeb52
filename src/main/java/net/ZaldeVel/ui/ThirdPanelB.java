/*
 * Builds an empty panel taking 33% of the width with centered layout.
 */
package net.ZaldeVel.ui;

final class ThirdPanelB extends de.lessvoid.nifty.builder.PanelBuilder
{
  ThirdPanelB(ThirdPanelRowBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
  }
}
