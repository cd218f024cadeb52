/*
 * Builds a 22-pixel horizontal row of a label panel followed by a dropdown panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceRowBuilder extends PanelBuilder {
    final DeviceOwnerHolder owner;

    DeviceRowBuilder(DeviceOwnerHolder r) {
	super();
	// Assigned before both children are built, since each receives this.
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new DeviceLabelPanelBuilder(this));
	panel((PanelBuilder) new DeviceDropDownPanelBuilder(this));
    }
}
