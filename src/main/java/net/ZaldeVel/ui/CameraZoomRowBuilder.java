/*
 * Builds a 22-pixel horizontal row: a content panel first, then an integer text field with id
 * cameraGlobalAutoZoomReferenceDistance.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomRowBuilder extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraZoomRowBuilder(OptionsTabOwner r) {
	super();
	// Assigned before the children are built, since they receive this.
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new ContentPanelBuilder(this));
	control(new IntegerTextFieldBuilder(this,
		"cameraGlobalAutoZoomReferenceDistance"));
    }
}
