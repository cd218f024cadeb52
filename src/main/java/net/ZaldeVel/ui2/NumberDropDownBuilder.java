package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop-down menu showing three items at once.
 */
final class NumberDropDownBuilder extends DropDownBuilder
{
	NumberDropDownBuilder(Object parent, String name)
	{
		super(name);
		// Right-aligned; opens three rows tall and never takes keyboard focus.
		alignRight();
		set("displayItems", "3");
		focusable(false);
		height("22px");
	}
}
