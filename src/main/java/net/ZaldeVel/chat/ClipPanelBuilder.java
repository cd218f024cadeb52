/*
 * Panel builder that fills its parent, places children at absolute positions and clips anything
 * drawn outside its bounds.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ClipPanelBuilder extends PanelBuilder
{

	ClipPanelBuilder(final PilotInfoWindow ctrlInst)
	{
		width("*");
		height("*");
		childLayoutAbsolute();
		childClip(true);
	} // ClipPanelBuilder
} // class ClipPanelBuilder
