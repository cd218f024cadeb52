package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop-down control showing six items at once.
 */
final class RopeDropDownBuilder extends DropDownBuilder
{
	RopeDropDownBuilder(DropDownLengthPanel2 parent, String name)
	{
		super(name);
		// Right-aligned, six rows visible, kept out of keyboard focus.
		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}
}
