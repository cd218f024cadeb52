/*
 * Builds an empty panel with a centered child layout, 16 pixels high, which adds a fixed vertical
 * gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelMedium1
		extends PanelBuilder {
	SpacerPanelMedium1(OptionsPanelBuilder optionsPanelBuilder) {
		super();
		childLayoutCenter();
		height("16px");
	}
}
