/*
 * Acts as an event-bus subscriber that closes its flight path screen whenever any event arrives on
 * its topic. It does so only while that screen's id is reported as the primary popup.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class DialogCloseSubscriber  implements EventTopicSubscriber {

    private FlightPathScreen screen;

    DialogCloseSubscriber(FlightPathScreen screen) {
        this.screen = screen;
    }

    public final void onEvent(final String topic, final Object event) {

        if (PopupManager2.getInstance().isPrimaryPopup(screen.screenId())) {

            FlightPathScreen.close(screen);
        }
    }
}
