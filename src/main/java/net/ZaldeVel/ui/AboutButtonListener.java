/*
 * Handles button clicks in the about popup, but only while that popup is the primary popup. One
 * button opens an order page, and the other closes the popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

import utils.BrowserLaunch;

final class AboutButtonListener implements EventTopicSubscriber {
    private AboutPopup owner;

    AboutButtonListener(AboutPopup popup) {
        owner = popup;
    }

    public final void onEvent(String topic, Object data) {
        ButtonClickedEvent event = (ButtonClickedEvent) data;
        AboutButtonListener listener = this;
        if (PopupManager2.getInstance().isPrimaryPopup(listener.owner.getName2())) {
            // The demo flag is set before the browser is launched, so later clicks on this button
            // skip the launch while the flag stays true. The german flag picks which of the two
            // pages opens.
            if (event.getButton().getId().equals("aboutButtonYeah") && !listener.owner.demo) {
                listener.owner.demo = true;
                if (listener.owner.german) {
                    BrowserLaunch.openURL("http://www.flightsim.example/order.shtml");
                } else {
                    BrowserLaunch.openURL("http://www.flightsim.example/order_e.shtml");
                }
            }
            if (event.getButton().getId().equals("aboutButtonOk")) {
                listener.owner.close();
            }
        }
    }
}
