/*
 * Empty panel one pixel tall, used as a vertical spacer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderSpacerPanelBuilder extends PanelBuilder {

  HeaderSpacerPanelBuilder(CurveControlsPanelBuilder ui) {
    height("1px");
    childLayoutVertical();
  }
}
