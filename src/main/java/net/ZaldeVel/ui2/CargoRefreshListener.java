/*
 * Closes the owning cargo popup on any event it receives, but only while that popup is the primary
 * popup. Neither the topic nor the data is read.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CargoRefreshListener implements EventTopicSubscriber {

	private CargoPopup owner;
	
	CargoRefreshListener(final CargoPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onEvent(final String ignore, final Object ignoreAsWell) {
		final CargoRefreshListener shortcut = this; // shortcut
		if (PopupManager2.getInstance().isPrimaryPopup(shortcut.owner.getName2()) == true) {
			CargoPopup.closePopup(shortcut.owner);	
		}
	}
	
}
