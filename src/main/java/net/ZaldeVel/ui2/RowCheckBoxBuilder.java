package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Small right-aligned check box for a settings row.
 */
final class RowCheckBoxBuilder extends CheckboxBuilder
{
	RowCheckBoxBuilder(InvertedCheckBoxPanel parent, String name)
	{
		super(name);
		alignRight();
		width("20px");
		height("20px");
		// Kept out of the focus chain, like the other row check boxes.
		focusable(false);
	}
}
