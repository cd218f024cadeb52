/*
 * Builds a right-aligned 22px drop-down whose open list shows six entries at once and which does
 * not take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop down showing six items at once.
 */
final class DisplayItemsDropDownBuilder extends DropDownBuilder
{
	DisplayItemsDropDownBuilder(RotationSpeedPanelBuilder parent, String name)
	{
		super(name);
		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}
}
