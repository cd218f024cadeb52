/*
 * Handles the stick configuration popup's buttons while it is the primary popup: Cancel closes it,
 * and OK saves the configuration.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class StickButtonClickListener implements EventTopicSubscriber<ButtonClickedEvent> {
	private StickConfigPopup owner;
	
	StickButtonClickListener(final StickConfigPopup aowner) {
		this.owner = aowner;
	}

	public final void onEvent(final String topic, final ButtonClickedEvent e) {
		if (net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
			if (e.getButton().getId().equals("stickButtonCancel")) {
				this.owner.closePopup();
			}
			if (e.getButton().getId().equals("stickButtonOk")) {
				// only accepted once the last step has been reached
				if(this.owner.step==4){
				this.owner.saveConfiguration();
				}
			}
		}
	}
}
