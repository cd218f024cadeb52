/*
 * Builds a right-aligned vertical panel 30% wide that holds one text element with id
 * sliderAmbientSoundValue.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SliderValuePanelBuilder extends PanelBuilder {
    SliderValuePanelBuilder(HelixBarPanel8 rp) {
        width("30%");
        childLayoutVertical();
        alignRight();
        text(new PercentTextBuilder2(
                this, "sliderAmbientSoundValue"));
    }
}
