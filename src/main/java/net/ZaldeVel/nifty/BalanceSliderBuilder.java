/*
 * Builds a horizontal 20px-high slider spanning -100 to 100 that starts centred at 0.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

/**
 * Slider from -100 to 100.
 *
 */
final class BalanceSliderBuilder extends SliderBuilder {
  BalanceSliderBuilder(final CurveSlidersPanelBuilder curveSlidersPanelBuilder, final String id, final boolean vertical)  {
    super(id, false);
    height("20px");
    min(-100.0F);
    max(100.0F);
    initial(0.0F);
    // Dragging and the arrow buttons both move the value in whole units.
    stepSize(1.0F);
    buttonStepSize(1.0F);
  }
}
