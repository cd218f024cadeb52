/*
 * Closes the about popup on any event it receives, but only while that popup is the primary popup.
 * Events that arrive while another popup is on top are ignored.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ConfigOkListener implements EventTopicSubscriber {
    private AboutPopup owner;

    ConfigOkListener(AboutPopup popup) {
        owner = popup;
    }

    public final void onEvent(String topic, Object data) {
        ConfigOkListener listener = this;
        if (PopupManager2.getInstance().isPrimaryPopup(listener.owner.getName2())) {
            listener.owner.close();
        }
    }
}
