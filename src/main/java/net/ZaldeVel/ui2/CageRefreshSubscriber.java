/*
 * Calls handleWindowClosed on the cage popup each time its topic fires, but only while
 * PopupManager2 reports that popup as primary. The event data is unused.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CageRefreshSubscriber implements EventTopicSubscriber {
	CageRefreshSubscriber(final CagePopup cage) {
		this.cage = cage;
	}

	public final void onEvent(final String topic, final Object data) {
		if (PopupManager2.getInstance().isPrimaryPopup(this.cage.getName2()))
			CagePopup.handleWindowClosed(this.cage);
	}

	private CagePopup cage;
}
