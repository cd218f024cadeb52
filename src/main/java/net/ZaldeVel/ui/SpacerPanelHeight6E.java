package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap between rows.
 */
final class SpacerPanelHeight6E extends PanelBuilder {

    SpacerPanelHeight6E(SettingsColumnLeft columnLeftBuilder) {
 	childLayoutCenter();
 	// Empty panel; only its 6px height separates the rows.
 	height("6px");
    }

}
