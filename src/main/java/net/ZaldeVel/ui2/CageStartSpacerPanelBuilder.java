/*
 * An empty panel 8px wide, built as a gap for CageStartButtonsPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageStartSpacerPanelBuilder extends PanelBuilder
{
	CageStartSpacerPanelBuilder(final CageStartButtonsPanelBuilder parent)
	{
		width("8px");
	}
}
