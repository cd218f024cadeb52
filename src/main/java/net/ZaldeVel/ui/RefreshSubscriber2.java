package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The object made to call a method on the class instance after being notified
 * about a change in thee changes we care about.
 */
final class RefreshSubscriber2 implements EventTopicSubscriber {
	/**
	 * The owning class instance, which is used on the event.
	 */
	private ButtonAssignmentPopup o;

	/**
	 * Keeps the popup whose id gates each event and whose controls are refreshed.
	 */
	RefreshSubscriber2(ButtonAssignmentPopup o) {
		this.o = o;
	}

	/**
	 * The event to handle.
	 */
	public final void onEvent(String topic, Object data) {
		// Only the primary popup handles this notification.
		if (!PopupManager2.getInstance().isPrimaryPopup(this.o.getPopupId()))
			return;
		// The topic and data are ignored, so any event on this topic triggers a refresh.
		this.o.closeAndNotify();
	}
}
