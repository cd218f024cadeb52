/*
 * Builds a right-aligned, 30%-wide vertical column holding the label with id sliderSoundValue.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Sound value panel builder.
 */
final class SoundValuePanelBuilder extends PanelBuilder {
    SoundValuePanelBuilder(final DialogRowPanel panel) {
        width("30%");
        childLayoutVertical();
        alignRight();
        text(new SliderValueLabelBuilder(this, "sliderSoundValue"));
    }
}
