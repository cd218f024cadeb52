/*
 * Closes the position popup on any event of its subscribed topic, only while it is primary and not
 * yet confirmed; setting confirmed first stops a second close.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class PositionWindowListener
		implements EventTopicSubscriber {
	PositionWindowListener(PositionPopup positionPopup) {
		this.app = positionPopup;
	}

	public final void onEvent(String topic, Object data) {
		if (!PopupManager2.getInstance().isPrimaryPopup(this.app.getName2())) {
			return;
		}

		if (!this.app.confirmed) {
			this.app.confirmed = true;
			this.app.close();
		}

	}

	private PositionPopup app;
}
