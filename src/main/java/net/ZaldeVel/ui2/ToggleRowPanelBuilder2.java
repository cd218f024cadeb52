package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Left panel of the pitch toggles row panel.
 */
final class ToggleRowPanelBuilder2 extends PanelBuilder
{
	final TopRowBuilder owner;

	ToggleRowPanelBuilder2(TopRowBuilder parent)
	{
		// Assigned first so the pitch label built below finds it set.
		owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new CollectivePitchTextBuilder(this));
	}
}
