/*
 * Builds a helixtext-styled label showing the localized controlAlgorithm string from the dialog
 * bundle reached through the helix bar's owners.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class ControlAlgorithmLabelBuilder extends TextBuilder {
	ControlAlgorithmLabelBuilder(final HelixBarPanel2 helixBar) {
		this.style("helixtext");
		this.text(helixBar.owner.owner.dialog.bundle.getString("controlAlgorithm"));
	}
}
