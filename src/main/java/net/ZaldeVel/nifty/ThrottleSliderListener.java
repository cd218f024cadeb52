/*
 * Keeps the five points in the controller's controllerPercents in step with the sliders. It calls
 * update() after each change, and after a move of an end slider it also passes all five values to
 * setVals.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The ThrottleSliderListener reacts to change events of the throttle curve sliders.
 * 
 * Slider values are stored negated. Moving the first or the last slider spreads the
 * points in between evenly.
 */
final class ThrottleSliderListener implements EventTopicSubscriber {

    private ThrottleCurveController controller;

    ThrottleSliderListener(final ThrottleCurveController controller) {
        this.controller = controller;
    }

       public final void onEvent(final String topic, final Object data) {

        SliderChangedEvent sliderEvent = (SliderChangedEvent) data;

        if (topic.equals(controller.controlId + "#slider0")) {
            controller.controllerPercents[0] = -(int) sliderEvent.getValue();
            // For example, slider0 at 20 stores -20. With point 4 at 80 the step is 25, so points
            // 1 to 4 become 5, 30, 55 and 80. The int cast truncates toward zero.
            float step = (controller.controllerPercents[4] - controller.controllerPercents[0]) * 0.25f;
            for (int i = 1; i < 5; i++) {
                controller.controllerPercents[i] = controller.controllerPercents[0] + (int)(i * step);
            }

            controller.update();
            controller.setVals(controller.controllerPercents);
        } else if (topic.equals(controller.controlId + "#slider4")) {
            controller.controllerPercents[4] = -(int) sliderEvent.getValue();
            // This mirrors the branch above: points 3 down to 0 are spaced from point 4 toward the
            // unchanged point 0.
            float step = (controller.controllerPercents[0] - controller.controllerPercents[4]) * 0.25f;
            for (int i = 3; i >= 0; i--) {
                controller.controllerPercents[i] = controller.controllerPercents[4] + (int)((4 - i) * step);
            }

            controller.update();
            controller.setVals(controller.controllerPercents);
        } else {
            // A middle slider moves only its own point, and setVals is not called. Indices 0 and 4
            // cannot match here.
            for (int i = 0; i < 5; i++) {
                if (topic.equals(controller.controlId + "#slider" + i)) {
                    controller.controllerPercents[i] = -(int) sliderEvent.getValue();
                    controller.update();
                }
            }
        }
    }
}
