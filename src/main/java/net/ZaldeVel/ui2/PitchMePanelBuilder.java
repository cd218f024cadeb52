package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the pitch me check box.
 */
final class PitchMePanelBuilder extends PanelBuilder
{
	PitchMePanelBuilder(TopRowBuilder parent)
	{
		// Quarter width, beside the pitch helix panel in the same row.
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new TinyCheckboxBuilderC(this, "checkBoxPitchMe"));
	}
}
