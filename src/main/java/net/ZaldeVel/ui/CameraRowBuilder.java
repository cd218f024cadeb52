/*
 * Builds a 22-pixel horizontal row of two child panels laid left to right in the order added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraRowBuilder extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraRowBuilder(OptionsTabOwner r) {
	super();
	// Set before the child builders are created, since each receives this and can read owner.
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new ZoomRowPanel(this));
	panel((PanelBuilder) new ZoomSliderPanel(this));
    }
}
