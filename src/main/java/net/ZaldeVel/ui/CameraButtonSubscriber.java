/*
 * Handles button clicks for the camera zoom popup: cancel closes it, OK applies and closes, and
 * every click is ignored unless that popup is primary.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CameraButtonSubscriber implements EventTopicSubscriber {

	private CameraZoomPopup owner;

	CameraButtonSubscriber(final CameraZoomPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(final String topic, final Object data) {
		// The cast expects every payload on this topic to be a ButtonClickedEvent; any other
		// payload throws ClassCastException.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;

		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
			if (event.getButton().getId().equals("cameraButtonCancel")) {
				owner.closePopup();
			}

			if (event.getButton().getId().equals("cameraButtonOk")) {
				owner.applyAndClose();
			}
		}
	}

}
