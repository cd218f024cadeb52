/*
 * Handles button clicks for a KeyboardPopup, but only while that popup is the primary one. It
 * casts the event data to ButtonClickedEvent; "keyButtonCancel" closes the popup and "keyButtonOk"
 * saves the keys, each checked separately.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class KeyButtonListener implements EventTopicSubscriber {
	private KeyboardPopup owner;

	KeyButtonListener(KeyboardPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(String topic, Object data) {
		ButtonClickedEvent event;
		if (net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
			if ((event = (ButtonClickedEvent)data).getButton().getId().equals("keyButtonCancel")) {
				this.owner.close();
			}

			if (event.getButton().getId().equals("keyButtonOk")) {
				this.owner.saveKeys();
			}
		}

	}
}
