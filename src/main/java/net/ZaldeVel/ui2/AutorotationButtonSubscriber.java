/*
 * Routes button clicks to the autorotation popup, but only while PopupManager2 reports that popup
 * as primary. The cancel button calls cancelPopup and the OK button calls acceptPopup. Other
 * button ids are ignored, and so are clicks made while another popup is primary.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class AutorotationButtonSubscriber implements EventTopicSubscriber {
	AutorotationButtonSubscriber(final AutorotationPopup autorotation) {
		this.autorotation = autorotation;
	}

	public final void onEvent(final String topic, final Object data) {
		// The cast throws ClassCastException if the topic delivers anything other than a
		// ButtonClickedEvent.
		final ButtonClickedEvent event = (ButtonClickedEvent)data;

		if (PopupManager2.getInstance().isPrimaryPopup(this.autorotation.getName2())) {
			// These ids must match the ones given to the buttons in the autorotation button rows.
			if (event.getButton().getId().equals("autorotationButtonCancel"))
				AutorotationPopup.cancelPopup(this.autorotation);

			if (event.getButton().getId().equals("autorotationButtonOk"))
				AutorotationPopup.acceptPopup(this.autorotation);
		}
	}

	private AutorotationPopup autorotation;
}
