/*
 * Builds a horizontal panel 70% wide, with 10 pixels of left padding, that holds one slider
 * control with id sliderAmbientSound.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SliderPanelBuilder extends PanelBuilder {
    SliderPanelBuilder(HelixBarPanel8 rp) {
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        control(new VolumeSlider(
                this, "sliderAmbientSound", false));
    }
}
