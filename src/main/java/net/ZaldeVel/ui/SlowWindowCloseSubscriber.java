/*
 * Handles any event on its topic like a Cancel click: while the slow-motion dialog is the primary
 * popup, it calls access$300, as the slowButtonCancel click does.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class SlowWindowCloseSubscriber implements EventTopicSubscriber {
    private SlowMotionDialog owner;

    SlowWindowCloseSubscriber(SlowMotionDialog slow) {
        this.owner = slow;
    }

    public final void onEvent(String str, Object obj) {
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName())) {
            SlowMotionDialog.access$300(this.owner);
        }
    }
}
