/*
 * Closes the load popup through LoadPopup's static closePopup when the subscribed topic fires, but
 * only while that popup is primary.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class RefreshEventSubscriber implements EventTopicSubscriber {

	private LoadPopup owner;

	RefreshEventSubscriber(final LoadPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(final String topic, final Object data) {
		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
			LoadPopup.closePopup(owner);
		}
	}

}
