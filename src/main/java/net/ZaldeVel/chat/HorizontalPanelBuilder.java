/*
 * Panel builder spanning the full parent width, taking the remaining height and laying its
 * children out left to right.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalPanelBuilder extends PanelBuilder
{

	HorizontalPanelBuilder(final PilotInfoWindow ctrlInst)
	{
		width("100%");
		height("*");
		childLayoutHorizontal();
	} // HorizontalPanelBuilder
} // class HorizontalPanelBuilder
