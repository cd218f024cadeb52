/*
 * Builds a 6px high panel with centred child layout for spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder5 extends PanelBuilder {
	SpacerPanelBuilder5(final DialogOwner owner) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
