/*
 * Builds a right-aligned 22px drop-down whose open list shows six entries at once and which does
 * not take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * The actual height drop down menu.
 */
final class HeightDropDownBuilder extends DropDownBuilder
{
	HeightDropDownBuilder(HeightDropDownPanelBuilder2 parent, String name)
	{
		super(name);
		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}
}
