/*
 * Switches the owner's type filter on or off when the favourites checkbox changes, reading the
 * owner controller's fields directly.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class CheckFavoritesListener implements EventTopicSubscriber {
	private TypeController owner;

	CheckFavoritesListener(TypeController controller) {
		owner = controller;
	}

	@Override
	public final void onEvent(String paramString, Object paramObject) {
		// Any event that is not a CheckBoxStateChangedEvent throws ClassCastException here.
		CheckBoxStateChangedEvent event = (CheckBoxStateChangedEvent) paramObject;
		
		owner.nifty.findPopupByName("popupLoad").findNiftyControl(owner.controlId + "#checkFavorites", CheckBox.class);
		
		if (owner.typeObserver != null) {
			// The filter turns on only when the box is checked and the owner has favourites; every
			// other combination turns it off.
			if (event.isChecked() && owner.hasFavorites) {
				owner.typeObserver.setFilterEnabled(true);
			} else {
				owner.typeObserver.setFilterEnabled(false);
			}
		}
	}
}
