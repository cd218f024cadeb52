/*
 * Closes the device popup when an event arrives on its topic, but only while that popup is the
 * primary popup; otherwise nothing happens.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.nifty.PopupManager2;

final class DeviceWindowCloseSubscriber implements EventTopicSubscriber {
    private DevicePopup owner;

    DeviceWindowCloseSubscriber(DevicePopup vs) {
        this.owner = vs;
    }

    @Override
    public void onEvent(final String topic,
            final Object data) {
        if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
            owner.closePopup();
        }
    }
}
