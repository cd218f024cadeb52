/*
 * Builds a helixtext-styled text whose string is the "hoverDetails" entry of the messages bundle
 * reached through the owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class HoverDetailsTextBuilder extends TextBuilder {

	HoverDetailsTextBuilder(final HelixBarTitlePanel owner) {
		this.style("helixtext");
		this.text(owner.owner.owner.owner.owner.parent.owner.messages.getString("hoverDetails"));
	}
}
