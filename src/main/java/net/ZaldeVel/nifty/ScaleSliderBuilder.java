/*
 * Builds a horizontal 20px-high slider for the scale factor, ranging from 25 to 125 and starting
 * at 100.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

/**
 * Slider for the scale factor.
 *
 */
final class ScaleSliderBuilder extends SliderBuilder {
  ScaleSliderBuilder(final CurveSlidersPanelBuilder curveSlidersPanelBuilder, final String id, final boolean vertical)  {
    super(id, false);
    height("20px");
    min(25.0F);
    max(125.0F);
    initial(100.0F);
    // Dragging and the arrow buttons both move the value in whole units.
    stepSize(1.0F);
    buttonStepSize(1.0F);
  }
}
