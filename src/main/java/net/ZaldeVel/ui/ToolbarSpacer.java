/*
 * Builds an empty panel 6 pixels high with centered child layout, used as spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarSpacer extends PanelBuilder {
    ToolbarSpacer(MainPanelBuilder d) {
	childLayoutCenter();
	height("6px");
    }
}
