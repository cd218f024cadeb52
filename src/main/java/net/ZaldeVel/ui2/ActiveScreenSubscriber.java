/*
 * Event-bus subscriber that passes each event it receives on to its NoPitchPopup's
 * processScreenHide.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ActiveScreenSubscriber implements EventTopicSubscriber {

	ActiveScreenSubscriber(NoPitchPopup dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onEvent(String topic, Object data) {

		// Topic and data are ignored; the hide is forwarded only while PopupManager2 reports the
		// owner's popup as the primary one.
		if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopup())) {

			this.owner.processScreenHide();

		}

	}

	private NoPitchPopup owner;

}
