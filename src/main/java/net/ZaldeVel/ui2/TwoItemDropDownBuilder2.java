package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Right-aligned, non-focusable 22px drop-down showing 2 items at a time.
 */
final class TwoItemDropDownBuilder2 extends DropDownBuilder
{
	TwoItemDropDownBuilder2(final HeliportTypePanel parent, final String id)
	{
		super(id);
		alignRight();
		set("displayItems", "2");
		focusable(false);
		height("22px");
	}
}
