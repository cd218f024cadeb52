/*
 * Vertical stack for controller 3, built top to bottom from a percent text, a slider and a value
 * text. Each child carries a # id for later lookup.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller3Panel extends PanelBuilder {

  Controller3Panel(CurveControlsPanelBuilder ui) {
    childLayoutVertical();
    text(new ZeroPercentTextBuilder2(this, "#controller3Percent"));
    control(new SecondPercentSliderBuilder(this, "#slider3", true));
    text(new ZeroValueTextBuilder2(this, "#controller3Throttle"));
  }
}
