package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the pitch helix check box.
 */
final class PitchHelixPanelBuilder extends PanelBuilder
{
	PitchHelixPanelBuilder(TopRowBuilder parent)
	{
		// A quarter of the row; the pitch-me panel takes another quarter.
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new OptionCheckboxBuilder(this, "checkBoxPitchHelix"));
	}
}
