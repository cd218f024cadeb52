/*
 * Stacks a percent text, a Degree3 slider and a degree text from top to bottom. Each gets its own
 * #controller1 or #slider1 id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControllerPanel1 extends PanelBuilder {
    ControllerPanel1(final StickPanelBuilder axisIconBuilder) {
        childLayoutVertical();

        text(new Percent3LabelBuilder(this, "#controller1Percent"));
        control(new Degree3SliderBuilder(this, "#slider1", true));
        text(new Degree3LabelBuilder(this, "#controller1Pitch"));
    }
}
