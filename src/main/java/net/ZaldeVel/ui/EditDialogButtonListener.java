/*
 * Routes button clicks in the edit popup by button id. A click on editButtonCancel calls the
 * popup's cancel handler, a click on editButtonOk calls its OK handler, and clicks on any other id
 * do nothing. The topic string is not consulted.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;
import org.bushe.swing.event.EventTopicSubscriber;

final class EditDialogButtonListener implements EventTopicSubscriber<ButtonClickedEvent> {
    private EditPopup owner;

    EditDialogButtonListener(EditPopup editPopup) {
        this.owner = editPopup;
    }

    @Override
    public final void onEvent(final String s0, final ButtonClickedEvent buttonClickedEvent) {
        // Clicks are acted on only while this popup is the primary popup, so a click does nothing
        // when another popup holds that role.
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupId())) {
            if (buttonClickedEvent.getButton().getId().equals("editButtonCancel")) {
                this.owner.cancelWindowPressed();
            }

            if (buttonClickedEvent.getButton().getId().equals("editButtonOk")) {
                this.owner.okWindowPressed();
            }
        }
    }
}
