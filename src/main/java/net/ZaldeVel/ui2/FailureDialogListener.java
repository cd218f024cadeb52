/*
 * Handles the failure popup's buttons while that popup is primary. failureButtonCancel calls
 * cancel. failureButtonOk calls confirm and then the same cancel step, so OK ends the way Cancel
 * does.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class FailureDialogListener implements EventTopicSubscriber {

	private FailurePopup owner;
	
	FailureDialogListener(final FailurePopup owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onEvent(final String ignore, final Object data) {
		// The cast is unchecked, so this subscriber must be registered only for ButtonClickedEvent
		// topics.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		final FailureDialogListener shortcut = this; // shortcut
		if (PopupManager2.getInstance().isPrimaryPopup(shortcut.owner.getName2()) == true) {
			if (event.getButton().getId().equals("failureButtonCancel") == true) {
				FailurePopup.cancel(shortcut.owner);
			}
			if (event.getButton().getId().equals("failureButtonOk") == true) {
				// confirm must run before cancel; reversing the two would run confirm after the
				// cancel step.
				FailurePopup.confirm(shortcut.owner);
				FailurePopup.cancel(shortcut.owner);
			}
		}
	}
	
}
