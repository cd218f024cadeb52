/*
 * Stacks a 0% readout, a -125 to 125 vertical slider and a 0° readout from top to bottom. With a
 * vertical layout, the call order is the order on screen.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControllerPanel0 extends PanelBuilder {
    ControllerPanel0(final StickPanelBuilder axisIconBuilder) {
        childLayoutVertical();

        text(new PercentLabel(this, "#controller0Percent"));
        control(new PercentSlider(this, "#slider0", true));
        text(new PitchLabel(this, "#controller0Pitch"));
    }
}
