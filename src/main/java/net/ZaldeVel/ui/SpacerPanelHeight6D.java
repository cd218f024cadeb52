package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap between rows.
 */
final class SpacerPanelHeight6D extends PanelBuilder {

    SpacerPanelHeight6D(SettingsColumnLeft columnLeftBuilder) {
 	childLayoutCenter();
 	// Empty panel; only its 6px height separates the rows.
 	height("6px");
    }

}
