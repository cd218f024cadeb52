/*
 * Builds a vertical, horizontally centred 100px-high slider from -100 to 100 that starts at 0.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

/**
 * Slider for percentage.
 */
final class VerticalBalanceSliderBuilder extends SliderBuilder {
  VerticalBalanceSliderBuilder(final Controller4Panel controller4Panel, final String id, final boolean vertical)  {
    super(id, true);
    alignCenter();
    height("100px");
    min(-100.0F);
    max(100.0F);
    initial(0.0F);
    // Dragging and the arrow buttons both move the value in whole units.
    stepSize(1.0F);
    buttonStepSize(1.0F);
  }
}
