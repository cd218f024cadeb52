/*
 * Closes its KeyboardPopup on any event it receives, ignoring the topic and data, but only while
 * that popup is the primary one.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

final class PopupCloseListener implements EventTopicSubscriber {
	private KeyboardPopup owner;

	PopupCloseListener(KeyboardPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(String topic, Object data) {
		if (net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
			this.owner.close();
		}

	}
}
