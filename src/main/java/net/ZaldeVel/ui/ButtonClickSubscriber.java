/*
 * Handles button-click events for a ButtonAssignmentPopup, acting only while that popup is the
 * primary popup, so clicks arriving while another popup is primary are ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ButtonClickSubscriber implements EventTopicSubscriber {
    private ButtonAssignmentPopup owner;

    ButtonClickSubscriber(ButtonAssignmentPopup owner) {
        this.owner = owner;
    }

    public final void onEvent(String topic, Object data) {
        // The data is cast without a check, so this subscriber must only be registered on topics
        // that carry ButtonClickedEvent.
        ButtonClickedEvent event = (ButtonClickedEvent)data;
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
            // Cancel closes and notifies, while OK saves and then closes; any other button id does
            // nothing.
            if (event.getButton().getId().equals("buttonButtonCancel")) {
                this.owner.closeAndNotify();
            }

            if (event.getButton().getId().equals("buttonButtonOk")) {
                this.owner.saveAndClose();
            }

        }
    }
}
