package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The spacer panel between the two buttons.
 */
final class SpacerWidth8PanelBuilder extends PanelBuilder
{
	SpacerWidth8PanelBuilder(PromenadeStartButtonsBuilder parent)
	{
		// Width only; an 8px gap in the button row.
		width("8px");
	}
}
