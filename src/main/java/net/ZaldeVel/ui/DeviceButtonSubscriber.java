/*
 * Handles button clicks for the device popup, but only while that popup is the primary popup.
 * deviceButtonCancel runs the static cancel and deviceButtonOk runs the static confirm, each given
 * the owning popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.nifty.PopupManager2;

final class DeviceButtonSubscriber implements EventTopicSubscriber {
    private DevicePopup owner;

    DeviceButtonSubscriber(DevicePopup vs) {
        this.owner = vs;
    }

    @Override
    public void onEvent(final String topic,
            final Object data) {
        // The cast expects every event on this topic to carry a ButtonClickedEvent; any other
        // payload throws ClassCastException.
        ButtonClickedEvent be = (ButtonClickedEvent) data;
        // While another popup is primary, clicks are ignored.
        if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
            if (be.getButton().getId().equals("deviceButtonCancel")) {
                DevicePopup.cancel(owner);
            }
            if (be.getButton().getId().equals("deviceButtonOk")) {
                DevicePopup.confirm(owner);
            }
        }
    }
}
