/*
 * Builds a named 20 by 20px right-aligned check box that does not take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox for toggling a binary setting.
 */
final class ToggleCheckBoxBuilder extends CheckboxBuilder
{
	ToggleCheckBoxBuilder(VerticalHalfPanelBuilder parent, String name)
	{
		// The name becomes the control id, which is how its checked state can be found after the
		// build.
		super(name);
		alignRight();
		width("20px");
		height("20px");
		focusable(false);
	}
}
