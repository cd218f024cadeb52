/*
 * Handles OK and Cancel clicks for a cargo popup. It acts only while that popup is the primary
 * popup, then calls acceptPopup for cargoButtonOk or cancelPopup for cargoButtonCancel. Any other
 * button id is ignored.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class CargoButtonListener implements EventTopicSubscriber {

	private CargoPopup owner;
	
	CargoButtonListener(final CargoPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onEvent(final String ignore, final Object data) {
		// The cast is unchecked, so this subscriber must be registered only for ButtonClickedEvent
		// topics.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		final CargoButtonListener shortcut = this; // shortcut
		if (PopupManager2.getInstance().isPrimaryPopup(shortcut.owner.getName2()) == true) {
			if (event.getButton().getId().equals("cargoButtonCancel") == true) {
				CargoPopup.cancelPopup(shortcut.owner);		
			}
			if (event.getButton().getId().equals("cargoButtonOk") == true) {
				CargoPopup.acceptPopup(shortcut.owner);
			}
		}
	}
	
}
