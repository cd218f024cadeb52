/*
 * Forwards every event on its topic to PromenadePopup.onRefresh, but only while PopupManager2
 * reports this popup as the primary popup. The topic and the payload are both ignored.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/** Refreshes the promenade popup while it is the primary popup. */
final class PromenadeRefreshListener implements EventTopicSubscriber<Object> {

	private PromenadePopup screen;

	PromenadeRefreshListener(final PromenadePopup screen) {this.screen = screen;}
	
	@Override
	public final void onEvent(final String topic, final Object arg1) {
		if (PopupManager2.getInstance().isPrimaryPopup
				(this.screen.getPopupName())) {
			PromenadePopup.onRefresh(this.screen);
		}
	}
}
