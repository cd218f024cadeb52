package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Small right-aligned check box for a settings row.
 */
final class SmallCheckBoxBuilder extends CheckboxBuilder
{
	SmallCheckBoxBuilder(ActiveCheckBoxPanel parent, String name)
	{
		super(name);
		alignRight();
		width("20px");
		height("20px");
		// Kept out of the focus chain, so keyboard focus skips it.
		focusable(false);
	}
}
