package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The check box half of the inverted row.
 */
final class VerticalHalfPanelBuilder extends PanelBuilder
{
	VerticalHalfPanelBuilder(final ButtonRowPanel2 parent)
	{
		width("50%");
		childLayoutVertical();
		control(new ToggleCheckBoxBuilder(this, "checkBoxInverted"));
	}
}
