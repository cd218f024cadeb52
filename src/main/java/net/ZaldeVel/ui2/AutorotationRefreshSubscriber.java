/*
 * Closes the autorotation popup each time its topic fires, but only while PopupManager2 reports
 * that popup as primary. The event data is ignored.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class AutorotationRefreshSubscriber implements EventTopicSubscriber {
	AutorotationRefreshSubscriber(final AutorotationPopup autorotation) {
		this.autorotation = autorotation;

	}

	public final void onEvent(final String topic, final Object data) {
		if (PopupManager2.getInstance().isPrimaryPopup(this.autorotation.getName2()))
			AutorotationPopup.closePopup(this.autorotation);
	}

	private AutorotationPopup autorotation;
}
