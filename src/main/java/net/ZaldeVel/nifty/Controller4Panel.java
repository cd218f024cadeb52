/*
 * Vertical stack for controller 4, built top to bottom from a percent text, a balance slider and a
 * value text. Each child carries a # id for later lookup.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller4Panel extends PanelBuilder {

  Controller4Panel(CurveControlsPanelBuilder ui) {
    childLayoutVertical();
    text(new ZeroPercentTextBuilder(this, "#controller4Percent"));
    control(new VerticalBalanceSliderBuilder(this, "#slider4", true));
    text(new ZeroValueTextBuilder(this, "#controller4Throttle"));
  }
}
