/*
 * Closes the size popup when its window is closed, but only while that popup is the primary one
 * according to PopupManager2; otherwise the event is ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.WindowClosedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class SizeWindowClosedListener implements EventTopicSubscriber<WindowClosedEvent> {

	private SizePopup owner;

	SizeWindowClosedListener(SizePopup aowner) {
		this.owner = aowner;
	}

	public final void onEvent(final String topic, final WindowClosedEvent e) {
		if (net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
			this.owner.closePopup();
		}
	}

}
