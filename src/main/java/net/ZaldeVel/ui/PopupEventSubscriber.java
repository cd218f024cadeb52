/*
 * Receives event-bus topic events for an object-not-available popup. Using the popup's name, it
 * asks the popup manager whether that popup is the primary one.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Event subscriber for popup events.
 */
final class PopupEventSubscriber implements EventTopicSubscriber {
    private ObjectNotAvailablePopup popup;

    PopupEventSubscriber(final ObjectNotAvailablePopup popup) {
        this.popup = popup;
    }

    public final void onEvent(final String topic, final Object data) {
        if (!net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(popup.getName2())) {
            return;
        }
    }
}
