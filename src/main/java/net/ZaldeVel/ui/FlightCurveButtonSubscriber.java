/*
 * Sends button clicks in the flight curve window to the matching window action: exit, save with or
 * without the flag, load curve or save curve. It acts only while that window is the primary popup.
 * The window's pending flag is raised while a click is being handled, so a click that arrives
 * during handling is dropped instead of running a second action.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class FlightCurveButtonSubscriber implements EventTopicSubscriber {
private FlightCurveWindow screen;

    FlightCurveButtonSubscriber(final FlightCurveWindow screen) {
    	this.screen = screen;
    }

    public void onEvent(final String topic,final Object data) {
		// The payload is cast without a check, so only ButtonClickedEvent data may be published on
		// this topic.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		if (PopupManager2.getInstance().isPrimaryPopup(this.screen.getName())) {
	  		if (!this.screen.pending) { // ignore events while one is being handled
	  			this.screen.pending = true;
				if (event.getButton().getId().equals("flightCurveButtonCancel")){
					this.screen.closeExit();
				}
				if (event.getButton().getId().equals("flightCurveButtonOk")){
					this.screen.closeSave(false);
				}
				if (event.getButton().getId().equals("flightCurveButtonOkSave")){
					this.screen.closeSave(true);
				}
				// Load and save-curve run only when the window's modified flag is false. While it
				// is true, these clicks do nothing.
				if ((event.getButton().getId().equals("flightCurveButtonLoadCurve")) && (!this.screen.modified)){
					this.screen.setFlightCurveButtonsEnabled(true);
					this.screen.popup.findNiftyControl("flightCurveButtonLoadCurve", Button.class);
					this.screen.loadCurve();
				}
				if ((event.getButton().getId().equals("flightCurveButtonSaveCurve")) && (!this.screen.modified)){
					this.screen.setFlightCurveButtonsEnabled(true);
					this.screen.popup.findNiftyControl("flightCurveButtonSaveCurve", Button.class);
					this.screen.saveCurve();
				}
				this.screen.pending = false;
			}
		}
    }
}
