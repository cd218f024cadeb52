/*
 * Creates a text in the helixtext style whose content is the zoomVertical entry of the messages
 * bundle, reached through four owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ZoomVerticalLabelBuilder
		extends TextBuilder {
	ZoomVerticalLabelBuilder(HelixBarPanelC2 helixBarPanelC2) {
		super();
		style("helixtext");
		text(helixBarPanelC2.owner.owner.owner.owner.messages.getString("zoomVertical"));
	}
}
