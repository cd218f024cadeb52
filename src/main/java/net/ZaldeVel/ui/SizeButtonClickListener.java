/*
 * Handles button clicks for the size popup: Cancel closes it and OK applies the size.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class SizeButtonClickListener implements EventTopicSubscriber<ButtonClickedEvent> {
	private SizePopup owner;

	SizeButtonClickListener(final SizePopup aowner) {
		this.owner = aowner;
	}

	public final void onEvent(final String topic, final ButtonClickedEvent e) {
		// Clicks are ignored while another popup is primary, so buttons only act when this popup
		// is on top.
		if (net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
			if (e.getButton().getId().equals("sizeButtonCancel")) {
				this.owner.closePopup();
			}
			if (e.getButton().getId().equals("sizeButtonOk")) {
				this.owner.applySize();
			}

		}
	}

}
