/*
 * Builds an empty panel whose only setting is a fixed width of 10 pixels.
 */
package net.ZaldeVel.ui;

final class NarrowSpacerPanel2 extends de.lessvoid.nifty.builder.PanelBuilder
{
  NarrowSpacerPanel2(AxisControlsRow parent) {
    this.width("10px");
  }
}
