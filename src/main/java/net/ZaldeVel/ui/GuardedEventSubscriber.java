/*
 * Cancels the edit popup when any event is delivered on the topic it is subscribed to, whatever
 * the topic name or event object. This happens only while that popup is the primary popup.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;
import org.bushe.swing.event.EventTopicSubscriber;

final class GuardedEventSubscriber implements EventTopicSubscriber {

    private EditPopup owner;

    GuardedEventSubscriber(EditPopup editPopup) {
        this.owner = editPopup;
    }

    @Override
    public final void onEvent(final String s0, final Object event) {
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupId())) {
            this.owner.cancelWindowPressed();
        }
    }
}
