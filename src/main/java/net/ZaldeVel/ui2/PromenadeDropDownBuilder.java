package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop down menu showing six items at once.
 */
final class PromenadeDropDownBuilder extends DropDownBuilder
{
	PromenadeDropDownBuilder(DropDownSizeColumnPanel parent, String name)
	{
		super(name);
		// Right-aligned, opens six rows tall and stays out of focus.
		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}
}
