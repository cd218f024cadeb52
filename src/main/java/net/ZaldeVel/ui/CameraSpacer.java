/*
 * Builds an empty panel 6 pixels high with centered child layout, used as spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraSpacer extends PanelBuilder {
    CameraSpacer(OptionsTabOwner r) {
	childLayoutCenter();
	height("6px");
    }
}
