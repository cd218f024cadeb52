/*
 * Event-bus subscriber that hands each drop-down selection, converted to a string, to the owning
 * TypeController's typeObserver as its type filter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class SelectionEventSubscriber implements EventTopicSubscriber {
    private TypeController controller;
    
	SelectionEventSubscriber(final TypeController controller) {
        this.controller = controller;
	}
	
    @Override
    public final void onEvent(final String path, final Object data) {
            // The payload must be a DropDownSelectionChangedEvent; any other type throws
            // ClassCastException.
            final DropDownSelectionChangedEvent<String> event = (DropDownSelectionChangedEvent<String>) data;
            // Selections that arrive before typeObserver is set are dropped.
            if (controller.typeObserver != null)
                controller.typeObserver.setTypeFilter(event.getSelection().toString());
    }
}
