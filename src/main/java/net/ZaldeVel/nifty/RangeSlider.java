/*
 * Horizontal slider, since super receives false, running from 0 to 30 in steps of 1 and starting
 * at 0.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class RangeSlider extends SliderBuilder {

RangeSlider(CurveSlidersPanelBuilder panelBuilder, String id, boolean vertical) {
    super(id, false);

    height("20px");
    min(0.0f);
    max(30.0f);
    initial(0.0f);
    stepSize(1.0f);
    buttonStepSize(1.0f);
}

}
