/*
 * An empty panel, 6px high with centered child layout, that serves as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The centering spacer.
 */
final class CenterSpacerPanelFour extends PanelBuilder {
	CenterSpacerPanelFour(SettingsColumnLeft o) {
		childLayoutCenter();
		height("6px");
	}
}
