package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Right-aligned, non-focusable 22px drop-down showing 3 items at a time.
 */
final class RightAlignedDropDownBuilderB extends DropDownBuilder
{
	RightAlignedDropDownBuilderB(final DropDownHeightPanelBuilder parent, final String id)
	{
		super(id);
		alignRight();
		set("displayItems", "3");
		focusable(false);
		height("22px");
	}
}
