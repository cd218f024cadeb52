package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Right-aligned, non-focusable 22px drop-down showing 4 items at a time.
 */
final class DropDownKindBuilder extends DropDownBuilder
{
	DropDownKindBuilder(final RollRowD parent, final String id)
	{
		super(id);
		alignRight();
		set("displayItems", "4");
		focusable(false);
		height("22px");
	}
}
