/*
 * Reacts to button clicks in the position popup, but only while PopupManager2 reports this popup
 * as primary. The popup's confirmed flag lets only the first Ok or Cancel take effect.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class PositionOkListener
		implements EventTopicSubscriber {
	PositionOkListener(PositionPopup positionPopup) {
		this.app = positionPopup;
	}

	public final void onEvent(String topic, Object data) {
		ButtonClickedEvent event = (ButtonClickedEvent) data;
		if (!PopupManager2.getInstance().isPrimaryPopup(this.app.getName2())) {
			return;
		}

		// Setting confirmed before acting means later clicks do nothing, so the popup is neither
		// closed nor applied twice; Cancel closes it and Ok applies the position.
		if (event.getButton().getId().equals("positionButtonCancel") && !this.app.confirmed) {
			this.app.confirmed = true;
			this.app.close();
		}

		if (event.getButton().getId().equals("positionButtonOk") && !this.app.confirmed) {
			this.app.confirmed = true;
			this.app.applyPosition();
		}

	}

	private PositionPopup app;
}
