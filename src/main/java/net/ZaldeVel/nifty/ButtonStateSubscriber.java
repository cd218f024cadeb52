/*
 * Copies a checkbox's checked state into the controller's inverted flag each time a
 * checkbox-state-changed event arrives on the subscribed topic.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class ButtonStateSubscriber implements EventTopicSubscriber
{
    private ButtonInputController controller;
    
    ButtonStateSubscriber(final ButtonInputController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onEvent(final String id, final Object data) {
        // The cast assumes every event on this topic carries a CheckBoxStateChangedEvent; any
        // other payload throws ClassCastException.
        final CheckBoxStateChangedEvent cse = (CheckBoxStateChangedEvent)data;
        controller.inverted = cse.isChecked();
    }
}
