/*
 * Sends the session window's close event to ServerPopup.access$000, the same handler the Cancel
 * button reaches, but only while the popup is primary.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;
import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Closing the session window counts as Cancel.
 */
final class ServerWindowSubscriber implements EventTopicSubscriber {
    private ServerPopup owner;

    ServerWindowSubscriber(ServerPopup popup) {
        this.owner = popup;
    }

    public final void onEvent(String topic, Object data) {
        // The event data is never read; only the primary-popup check decides.
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
            ServerPopup.access$000(this.owner);
        }
    }
}
