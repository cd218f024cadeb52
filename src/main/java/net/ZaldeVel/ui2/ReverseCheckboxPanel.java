package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The check box half of the reverse row.
 */
final class ReverseCheckboxPanel extends PanelBuilder
{
	ReverseCheckboxPanel(final ActionRowPanel2 parent)
	{
		width("50%");
		childLayoutVertical();
		control(new RightAlignedCheckboxBuilder2(this, "checkBoxReverse"));
	}
}
