/*
 * Configures a horizontal 22-pixel slider over 0 to 100 that starts at 100, steps by 1 and moves
 * by 2 per button press.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class GyroGainSliderBuilder extends SliderBuilder {
    GyroGainSliderBuilder(final SoundSliderPanelBuilder soundSliderPanelBuilder, final String s, final boolean b) {
        // Passing false as SliderBuilder's second argument selects a horizontal slider.
        super(s, false);
        this.height("22px");
        this.min(0.0f);
        this.max(100.0f);
        this.initial(100.0f);
        this.stepSize(1.0f);
        this.buttonStepSize(2.0f);
    }
}
