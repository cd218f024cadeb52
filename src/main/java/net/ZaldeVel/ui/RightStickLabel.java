package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * The label for the right stick item.
 */
final class RightStickLabel extends TextBuilder {
	RightStickLabel(HelixBarPanel5 o) {
		style("helixtext");
		// Walks five owner levels up to reach the inputSystems text source.
		text(o.owner.owner.owner.owner.owner.bundle.
			getString("rightStick"));
	}
}
