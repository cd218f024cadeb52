/*
 * Closes the given flight curve window with closeExit whenever an event arrives on the topic this
 * subscriber is registered for.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CloseOnEventSubscriber implements EventTopicSubscriber {
	private FlightCurveWindow screen;
	
    CloseOnEventSubscriber(final FlightCurveWindow screen) {
		this.screen = screen;
	}

	@Override
    public void onEvent(final String topic, final Object data) {
		// Topic and data are ignored, so the only thing that decides whether to close is whether
		// this window is the primary popup.
		if (PopupManager2.getInstance().isPrimaryPopup(screen.getName())) {
			screen.closeExit();
		}
    }
}
