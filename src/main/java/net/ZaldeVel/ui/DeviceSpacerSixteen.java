/*
 * Builds an empty panel 16 pixels high with centered child layout, used as spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceSpacerSixteen extends PanelBuilder {
    DeviceSpacerSixteen(DeviceOwnerHolder r) {
	childLayoutCenter();
	height("16px");
    }
}
