/*
 * Builds a 22-pixel horizontal row of a checkbox panel followed by a text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceLabelRowBuilder extends PanelBuilder {
    final DeviceOwnerHolder owner;

    DeviceLabelRowBuilder(DeviceOwnerHolder r) {
	super();
	// Assigned before both children are built, since each receives this.
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new CheckboxStandardPanel(this));
	text(new UseAsStandardDeviceLabelBuilder(this));
    }
}
