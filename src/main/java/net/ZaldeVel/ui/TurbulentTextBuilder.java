/*
 * Builds a "helixtext"-styled label showing the localized "turbulent" string, taken from the
 * bundle three owner links above the capsule.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class TurbulentTextBuilder extends TextBuilder {

	TurbulentTextBuilder(final HelixBarPanelBuilder2 capsule) {
		this.style("helixtext");
		this.text(capsule.owner.owner.owner.bundle.getString("turbulent"));
	}
}
