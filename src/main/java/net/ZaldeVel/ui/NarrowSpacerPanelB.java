/*
 * Builds an empty panel whose only setting is a fixed width of 10 pixels.
 */
package net.ZaldeVel.ui;

final class NarrowSpacerPanelB extends de.lessvoid.nifty.builder.PanelBuilder
{
  NarrowSpacerPanelB(AxisControlsRow parent) {
    this.width("10px");
  }
}
