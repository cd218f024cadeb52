/*
 * Builds a helixtext-styled label showing the localized cageDetails string from the bundle reached
 * through the owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class CageDetailsLabelBuilder extends TextBuilder {
	CageDetailsLabelBuilder(final CageHelixBarPanelBuilder cageHelixBar) {
		this.style("helixtext");
		this.text(cageHelixBar.owner.owner.owner.bundle.getString("cageDetails"));
	}
}
