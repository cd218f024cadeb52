/*
 * Window builder that places a non-focusable window with vertical child layout at the given pixel
 * position, sized from the width and height fields of the passed window object.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ChatWindowBuilder extends WindowBuilder
{

	ChatWindowBuilder(final PilotInfoWindow ctrlInst, final String id, final String title, final int aXPos, final int aYPos)
	{
		super(id, title);
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		set("wrap", "true");
		focusable(false);
		childLayoutVertical();
		x(aXPos + "px");
		y(aYPos + "px");
		width(ctrlInst.width + "px");
		height(ctrlInst.height + "px");
	} // ChatWindowBuilder
} // class ChatWindowBuilder
