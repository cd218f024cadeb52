/*
 * Empty panel one pixel tall, used as a vertical spacer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MidSpacerPanelBuilder extends PanelBuilder {

  MidSpacerPanelBuilder(CurveControlsPanelBuilder ui) {
    height("1px");
    childLayoutVertical();
  }
}
