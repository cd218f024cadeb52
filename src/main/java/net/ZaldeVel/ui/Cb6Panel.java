/*
 * One-third-width panel with centered layout holding a single checkbox built with id cb6.
 */
package net.ZaldeVel.ui;

final class Cb6Panel extends de.lessvoid.nifty.builder.PanelBuilder
{
  Cb6Panel(ThirdPanelRowBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
    this.control(new CenterCheckboxBuilder(this, "cb6"));
  }
}
