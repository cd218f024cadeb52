/*
 * Builds a horizontal 22 pixel high slider from 0 to 100, starting at 100. Dragging moves it by 1,
 * and each button press moves it by 2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class VolumeSlider extends SliderBuilder {
    VolumeSlider(SliderPanelBuilder panel, String id, boolean flag) {
        super(id, false);
        height("22px");
        min(0.0F);
        max(100.0F);
        initial(100.0F);
        stepSize(1.0F);
        buttonStepSize(2.0F);
    }
}
