/*
 * Closes the owning camera zoom popup whenever its subscribed topic fires, but only while
 * PopupManager2 reports that popup as the primary one.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ActionEventSubscriber implements EventTopicSubscriber {

	private CameraZoomPopup owner;

	ActionEventSubscriber(final CameraZoomPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(final String topic, final Object data) {
		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
			owner.closePopup();
		}

	}

}
