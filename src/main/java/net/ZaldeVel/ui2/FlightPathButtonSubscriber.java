/*
 * Handles button clicks for the flight path screen through the event bus. When that screen is the
 * primary popup, the cancel button closes it and the ok button confirms it; clicks from any other
 * button id do nothing.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class FlightPathButtonSubscriber implements EventTopicSubscriber {

    private FlightPathScreen screen;

    FlightPathButtonSubscriber(FlightPathScreen screen) {
        this.screen = screen;
    }

    public final void onEvent(String id, Object data) {
        // The cast requires every event on this topic to be a ButtonClickedEvent; any other
        // payload throws ClassCastException here.
        ButtonClickedEvent event = (ButtonClickedEvent) data;

        // While another popup is primary, clicks are ignored entirely, so neither close nor
        // confirm runs.
        if (PopupManager2.getInstance().isPrimaryPopup(screen.screenId())) {

            if (event.getButton().getId().equals("flightPathButtonCancel")) {
                FlightPathScreen.close(screen);
            }

            if (event.getButton().getId().equals("flightPathButtonOk")) {
                FlightPathScreen.confirm(screen);
            }
        }
    }
}
