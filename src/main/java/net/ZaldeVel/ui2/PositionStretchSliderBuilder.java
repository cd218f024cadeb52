/*
 * Configures a horizontal slider 40% wide and 20px high. It runs from 1 to 12, starts at 3, and
 * moves in whole steps of 1 both when dragged and when its buttons are used.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class PositionStretchSliderBuilder extends SliderBuilder {


    PositionStretchSliderBuilder(AlgorithmSliderRowBuilder builder, String name, boolean b) {
        super(name, false);
        width("40%");
        height("20px");
        min(1.0f);
        max(12.0f);
        initial(3.0f);
        stepSize((float) 1);
        buttonStepSize((float) 1);
    }
}
