/*
 * Builds an empty panel 6 pixels high with centered child layout, used as spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceSpacer extends PanelBuilder {
    DeviceSpacer(DeviceOwnerHolder r) {
	childLayoutCenter();
	height("6px");
    }
}
