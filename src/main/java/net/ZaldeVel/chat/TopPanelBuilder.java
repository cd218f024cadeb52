/*
 * Panel builder fixed at the top-left corner, full width and 400 pixels tall, stacking its
 * children vertically from the top.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopPanelBuilder extends PanelBuilder
{

	TopPanelBuilder(final PilotInfoWindow ctrlInst)
	{
		width("100%");
		height("400px");
		x("0px");
		y("0px");
		childLayoutVertical();
		valignTop();
	} // TopPanelBuilder
} // TopPanelBuilder
