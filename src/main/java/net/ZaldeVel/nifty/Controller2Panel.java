/*
 * Vertical stack for controller 2, built top to bottom: a percent label, a slider from -100 to
 * 100, then a throttle readout.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller2Panel extends PanelBuilder {

  Controller2Panel(CurveControlsPanelBuilder ui) {
    childLayoutVertical();
    text(new Controller2PercentLabel(this, "#controller2Percent"));
    control(new Controller2Slider(this, "#slider2", true));
    text(new Controller2ThrottleLabel(this, "#controller2Throttle"));
  }
}
