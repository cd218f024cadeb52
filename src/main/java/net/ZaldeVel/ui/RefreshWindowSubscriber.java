package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The object made to call a method on the class instance after being notified
 * about a change in thee changes we care about.
 */
final class RefreshWindowSubscriber implements EventTopicSubscriber {
	/**
	 * The owning class instance, which is used on the event.
	 */
	private ClientJoinPopup o;

	/**
	 * Keeps the popup whose id gates each event and which gets cancelled.
	 */
	RefreshWindowSubscriber(ClientJoinPopup o) {
		this.o = o;
	}

	/**
	 * The event to handle.
	 */
	public final void onEvent(String topic, Object data) {
		// Only the primary popup handles this notification.
		if (!PopupManager2.getInstance().isPrimaryPopup(this.o.getPopupId()))
			return;
		// The topic and data are ignored, so any event on this topic cancels.
		this.o.close();
	}
}
