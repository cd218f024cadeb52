/*
 * Routes the session popup's button clicks: Cancel goes to ServerPopup.access$000 and OK to
 * ServerPopup.access$100, and clicks are ignored unless PopupManager2 reports the popup as
 * primary.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;
import org.bushe.swing.event.EventTopicSubscriber;

/**
 * OK and Cancel of the session popup, handled only while it is the primary popup.
 */
final class ServerClickSubscriber implements EventTopicSubscriber {
    private ServerPopup owner;

    ServerClickSubscriber(ServerPopup popup) {
        this.owner = popup;
    }

    public final void onEvent(String topic, Object data) {
        // The cast assumes the subscriber is registered only for ButtonClickedEvent topics.
        ButtonClickedEvent event = (ButtonClickedEvent) data;
        // Keeps clicks out while another popup is primary.
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
            if (event.getButton().getId().equals("serverButtonCancel")) {
                ServerPopup.access$000(this.owner);
            }
            // The IDs are checked separately, so any other button ID does nothing.
            if (event.getButton().getId().equals("serverButtonOk")) {
                ServerPopup.access$100(this.owner);
            }
        }
    }
}
