package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * 20 by 20px check box, kept out of the focus chain.
 */
final class TinyCheckboxBuilderB extends CheckboxBuilder
{
	TinyCheckboxBuilderB(final RudderMeCheckPanelBuilder parent, final String id)
	{
		super(id);
		alignLeft();
		width("20px");
		height("20px");
		focusable(false);
	}
}
