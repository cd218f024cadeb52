package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * The label for the lightness value.
 */
final class LightnessLabel extends TextBuilder {
	LightnessLabel(BottomBarPanelBuilder o) {
		style("helixtext");
		// The text comes from the bundle three owner levels above the bottom bar.
		text(o.owner.owner.owner.bundle.getString("lightness"));
	}
}
