/*
 * Routes button clicks to the StabiPopup it was created for. The id stabiButtonCancel triggers
 * cancelImport and stabiButtonOk triggers applyImport.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class StabiButtonListener implements EventTopicSubscriber {
	private StabiPopup host;
	StabiButtonListener(final StabiPopup host) {
		this.host = host;
	}
	@Override
	public final void onEvent(final String id, final Object data) {
		// The cast assumes this subscriber is registered only for ButtonClickedEvent.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		// Clicks are acted on only while this popup is the primary popup, so a click arriving
		// while another dialog is in front does nothing.
		if (PopupManager2.getInstance().isPrimaryPopup(this.host.getName2())) {
			if (event.getButton().getId().equals("stabiButtonCancel")) {
				this.host.cancelImport();
			}
			if (event.getButton().getId().equals("stabiButtonOk")) {
				this.host.applyImport();
			}
		}
	}
}
