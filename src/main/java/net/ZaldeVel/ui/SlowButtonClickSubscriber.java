/*
 * Routes button clicks to the slow-motion dialog, but only while that dialog is the primary popup.
 * A click on slowButtonCancel goes to access$300 and a click on slowButtonOk goes to access$400.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class SlowButtonClickSubscriber implements EventTopicSubscriber {
    private SlowMotionDialog owner;

    SlowButtonClickSubscriber(SlowMotionDialog slow) {
        this.owner = slow;
    }

    public final void onEvent(String str, Object obj) {
        // The cast expects every payload on this topic to be a ButtonClickedEvent; any other
        // payload throws ClassCastException before the popup check runs.
        ButtonClickedEvent buttonClickedEvent = (ButtonClickedEvent) obj;
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName())) {
            if (buttonClickedEvent.getButton().getId().equals("slowButtonCancel")) {
                SlowMotionDialog.access$300(this.owner);
            }
            if (buttonClickedEvent.getButton().getId().equals("slowButtonOk")) {
                SlowMotionDialog.access$400(this.owner);
            }
        }
    }
}
