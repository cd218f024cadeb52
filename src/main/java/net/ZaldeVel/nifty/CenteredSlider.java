/*
 * Builds a centered, vertical slider that is 100px tall.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class CenteredSlider extends SliderBuilder {
    CenteredSlider(final Controller2PanelBuilder controller2PanelBuilder, final String id, final boolean vertical) {
        super(id, true);
        alignCenter();
        height("100px");
        // A range of -125 to 125 in steps of 1 gives 251 positions, and the slider starts at the
        // midpoint 0.
        min(-125);
        max(125);
        initial(0);
        stepSize(1);
        buttonStepSize(1);
    }
}
