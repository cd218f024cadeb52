package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * The actual check box for the inverted option.
 */
final class InvertedCheckBoxBuilder extends CheckboxBuilder
{
	InvertedCheckBoxBuilder(InvertedCheckPanelBuilder parent, String name)
	{
		super(name);
		alignRight();
		width("20px");
		height("20px");
		// Kept out of the focus chain, like the other row check boxes.
		focusable(false);
	}

}
