/*
 * Builds an empty 8px-wide panel that serves as a horizontal gap between neighbouring elements.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer for separating buttons.
 */
final class NarrowSpacerPanelBuilder2 extends PanelBuilder
{
	NarrowSpacerPanelBuilder2(CageTrainingButtonsPanelBuilder parent)
	{
		width("8px");
	}
}
