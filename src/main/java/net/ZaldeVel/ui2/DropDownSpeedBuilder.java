/*
 * Configures a right-aligned, non-focusable 22 px drop-down with the given id, whose opened list
 * shows five items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownSpeedBuilder extends DropDownBuilder {
	DropDownSpeedBuilder(final PositionStretchPanelBuilder positionStretchPanel, final String id) {
		super(id);
		this.alignRight();
		this.set("displayItems", "5");
		this.focusable(false);
		this.height("22px");
	}
}
