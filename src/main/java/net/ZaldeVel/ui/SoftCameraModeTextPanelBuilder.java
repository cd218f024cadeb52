package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds the text cell of a camera mode row.
 */
final class SoftCameraModeTextPanelBuilder extends PanelBuilder {

    final CameraRowPanel owner;

    SoftCameraModeTextPanelBuilder(CameraRowPanel rollRowD) {
 	this.owner = rollRowD;
 	// 80% leaves 20% for the checkbox cell in the same row.
 	width("80%");
 	childLayoutHorizontal();
 	paddingLeft("10px");
 	paddingRight("10px");
 	text(new ZoomSoftCameraModeTextBuilder(this));
     }

}
