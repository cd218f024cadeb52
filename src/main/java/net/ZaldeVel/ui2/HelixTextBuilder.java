package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/** builder for the helixtext-styled details text
 * 
 * @see HelixBarPanelBuilder5 */
final class HelixTextBuilder extends TextBuilder {

	HelixTextBuilder(final HelixBarPanelBuilder5 owner) {
		this.style("helixtext");
		// Text is the bundle entry rtDetails, reached through the owner chain.
		this.text(owner.parent.owner.dialog.bundle.getString("rtDetails"));
	}
}
