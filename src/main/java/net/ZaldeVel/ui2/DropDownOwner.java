package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the hover area row.
 */
final class DropDownOwner extends PanelBuilder
{
	DropDownOwner(final ModeButtonRowPanel parent)
	{
		width("50%");
		childLayoutVertical();
		control(new RightAlignedDropDownBuilder2(this, "dropDownArea"));
	}
}
