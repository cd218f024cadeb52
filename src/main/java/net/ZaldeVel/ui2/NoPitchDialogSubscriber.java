/*
 * Routes button clicks to the owning NoPitchPopup: nopitchButtonCancel calls processCancel,
 * nopitchButtonOk calls processOk.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class NoPitchDialogSubscriber implements EventTopicSubscriber {

	NoPitchDialogSubscriber(NoPitchPopup dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onEvent(String topic, Object data) {

		// The data must be a ButtonClickedEvent; any other type makes this cast throw
		// ClassCastException.
		ButtonClickedEvent event = (ButtonClickedEvent) data;

		// Acts only while PopupManager2 reports the owner's popup as primary; clicks on other
		// button ids do nothing.
		if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopup())) {

			if (event.getButton().getId().equals("nopitchButtonCancel")) {
				this.owner.processCancel();
			}

			if (event.getButton().getId().equals("nopitchButtonOk")) {
				this.owner.processOk();
			}

		}

	}

	private NoPitchPopup owner;

}
