/*
 * Builds a 70%-wide horizontal panel with 10px left padding, holding the slider with id
 * sliderSound, whose builder flag is passed as false.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Sound slider panel builder.
 */
final class SoundSliderPanelBuilder extends PanelBuilder {
    SoundSliderPanelBuilder(final DialogRowPanel panel) {
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        control(new GyroGainSliderBuilder(this, "sliderSound", false));
    }
}
