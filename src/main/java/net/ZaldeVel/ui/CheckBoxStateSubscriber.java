package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The object made to call a method on the class instance after being notified
 * about a checkbox state change.
 */
final class CheckBoxStateSubscriber implements EventTopicSubscriber {
	/**
	 * The owning class instance, which is used on the event.
	 */
	private CalibrationCallback o;

	CheckBoxStateSubscriber(CalibrationCallback o) {
		this.o = o;
	}

	/**
	 * The event to handle.
	 */
	public final void onEvent(String topic, Object data) {
		// The cast runs before the primary check, so other data types throw ClassCastException
		// even for non-primary popups.
		CheckBoxStateChangedEvent event = (CheckBoxStateChangedEvent)data;
		// Only the primary popup handles this notification.
		if (!PopupManager2.getInstance().isPrimaryPopup(this.o.getPopupId()))
			return;
		// The checked state is passed straight through as the reverse flag.
		this.o.setReverse(event.isChecked());
	}
}
