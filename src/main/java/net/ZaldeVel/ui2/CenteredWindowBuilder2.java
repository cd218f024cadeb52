/*
 * Builds the basket popup's window: it cannot be dragged or dropped, only hides on close, and is
 * sized and centred from the popup's width and height.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * Window of the basket popup, centred on the layer.
 */
final class CenteredWindowBuilder2 extends WindowBuilder
{
	final BasketPopup owner;

	CenteredWindowBuilder2(final BasketPopup popup, final String id, final String title)
	{
		super(id, title);
		// Must be assigned before the position lines below, which read owner.context and owner's
		// size.
		this.owner = popup;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// For example, a 1024px-wide layer and a 420px window give x = 512 - 210 = 302px.
		this.x((owner.context.getLayerElement().getWidth() / 2 - owner.width / 2) + "px");
		this.y((owner.context.getLayerElement().getHeight() / 2 - owner.height / 2) + "px");
		this.width(owner.width + "px");
		this.height(owner.height + "px");
		this.panel(new RopeSettingsPanelBuilder2(this));
	}
}
