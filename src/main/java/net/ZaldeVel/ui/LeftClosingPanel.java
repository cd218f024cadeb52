package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap below the last row of the left column.
 */
final class LeftClosingPanel extends PanelBuilder {
    LeftClosingPanel(SettingsColumnLeft column) {
 	childLayoutCenter();
 	height("6px");
    }
}
