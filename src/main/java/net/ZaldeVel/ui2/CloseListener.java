/*
 * Cancels the owning failure popup on any event it receives, as long as that popup is the primary
 * popup. The topic and data are not read.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CloseListener implements EventTopicSubscriber {

	private FailurePopup owner;
	
	CloseListener(final FailurePopup owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onEvent(final String ignore, final Object ignoreAsWell) {
		final CloseListener shortcut = this; // shortcut		
		if (PopupManager2.getInstance().isPrimaryPopup(shortcut.owner.getName2()) == true) {
			FailurePopup.cancel(shortcut.owner);
		}
	}
	
}
