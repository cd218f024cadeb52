package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The object made to call a method on the class instance after being notified
 * about a button click.
 */
final class ClientButtonSubscriber implements EventTopicSubscriber {
	/**
	 * The owning class instance, which is used on the event.
	 */
	private ClientJoinPopup o;

	ClientButtonSubscriber(ClientJoinPopup o) {
		this.o = o;
	}

	/**
	 * The event to handle.
	 */
	public final void onEvent(String topic, Object data) {
		// The cast runs before the primary check, so non-click data throws ClassCastException even
		// for non-primary popups.
		ButtonClickedEvent event = (ButtonClickedEvent)data;
		// Only the primary popup handles this notification.
		if (!PopupManager2.getInstance().isPrimaryPopup(this.o.getPopupId()))
			return;
		// Only the Cancel and OK ids act; other button ids are ignored.
		if (event.getButton().getId().equals("clientButtonCancel"))
			this.o.close();
		if (event.getButton().getId().equals("clientButtonOk"))
			this.o.connect();
	}
}
