/*
 * Builds a label with the helixtext style showing the ropeObjectDetails bundle string, reached
 * through three owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class RopeObjectDetailsText extends TextBuilder {

	RopeObjectDetailsText(HelixBarPanelBuilder9 ignore) {
		this.style("helixtext");
		final HelixBarPanelBuilder9 panel = ignore; // shortcut
		this.text(panel.owner.owner.owner.bundle.getString("ropeObjectDetails"));		
	}
	
}
