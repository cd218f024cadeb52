/*
 * Turns slider-change events into the five points of the controller's pitchValues array. A slider
 * is matched by the id controlId + "#slider" + n, with n from 0 to 4, and each slider value is
 * negated and truncated to int before it is stored. Moving slider 0 or slider 4 rebuilds the three
 * inner points linearly between the two ends and pushes every value back to the sliders through
 * setVals. Any other slider changes only its own point, and update() runs after every matched
 * change.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class PitchSliderSubscriber implements EventTopicSubscriber
{
    private PitchCurveController controller;
    
    PitchSliderSubscriber(final PitchCurveController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onEvent(final String id, final Object data) {
        final SliderChangedEvent changedEvent = (SliderChangedEvent)data;
        // Moving an end slider spreads the other values evenly between both ends
        if (id.equals(String.valueOf(controller.controlId) + "#slider" + 0)) {
            controller.pitchValues[0] = -(int)changedEvent.getValue();
            // Example: slider 0 set to 0 while point 4 is -40 gives diff = -10, so points 1 to 3
            // become -10, -20 and -30. When i is 4 the loop recomputes the end point to its own
            // value, and the int cast truncates toward zero.
            final float diff = (controller.pitchValues[4] - controller.pitchValues[0]) * 0.25f;
            for (int i = 1; i < 5; ++i) {
                controller.pitchValues[i] = controller.pitchValues[0] + (int)(i * diff);
            }
            controller.update();
            controller.setVals(controller.pitchValues);
        }
        else if (id.equals(String.valueOf(controller.controlId) + "#slider" + 4)) {
            controller.pitchValues[4] = -(int)changedEvent.getValue();
            final float diff = (controller.pitchValues[0] - controller.pitchValues[4]) * 0.25f;
            // This mirrors the slider-0 branch but counts from point 4: point i becomes p4 + (4 -
            // i) * diff, so the final pass at i = 0 rewrites point 0 to itself.
            for (int i = 3; i >= 0; --i) {
                controller.pitchValues[i] = controller.pitchValues[4] + (int)((4 - i) * diff);
            }
            controller.update();
            controller.setVals(controller.pitchValues);
        }
        else {
            // Only the middle sliders reach this branch. Each one sets just its own point, and an
            // id that matches no slider changes nothing and skips update().
            for (int j = 0; j < 5; ++j) {
                if (id.equals(String.valueOf(controller.controlId) + "#slider" + j)) {
                    controller.pitchValues[j] = -(int)changedEvent.getValue();
                    controller.update();
                }
            }
        }
    }
}
