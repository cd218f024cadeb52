package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Stores the newly selected drop-down index in the controller's stickIndex. If an observer is set,
 * it then passes the controller's internalIndex and that selection to onStickSelected.
 */
final class StickDropDownSubscriber implements EventTopicSubscriber
{
    private StickOutputController controller;
    
    StickDropDownSubscriber(final StickOutputController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onEvent(final String id, final Object data) {
        // The cast assumes every event on this topic is a DropDownSelectionChangedEvent.
        controller.stickIndex = ((DropDownSelectionChangedEvent)data).getSelectionItemIndex();
        if (controller.stickOutputObserver != null) {
            controller.stickOutputObserver.onStickSelected(controller.internalIndex, controller.stickIndex);
        }
    }
}
