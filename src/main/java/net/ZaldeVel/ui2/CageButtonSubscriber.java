/*
 * Routes button clicks to the cage popup while PopupManager2 reports it as primary:
 * cageButtonCancel hides the popup and cageButtonOk saves its settings. Other ids do nothing, and
 * so do clicks made while another popup is primary.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CageButtonSubscriber implements EventTopicSubscriber {
	CageButtonSubscriber(final CagePopup cage) {
		this.cage = cage;
	}

	public final void onEvent(final String topic, final Object data) {
		// Throws ClassCastException if the data is not a ButtonClickedEvent.
		final ButtonClickedEvent event = (ButtonClickedEvent)data;

		if (PopupManager2.getInstance().isPrimaryPopup(this.cage.getName2())) {
			if (event.getButton().getId().equals("cageButtonCancel"))
				CagePopup.hidePopup(this.cage);

			if (event.getButton().getId().equals("cageButtonOk"))
				CagePopup.saveSettings(this.cage);
		}
	}

	private CagePopup cage;
}
