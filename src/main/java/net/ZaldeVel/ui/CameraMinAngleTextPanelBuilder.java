/*
 * Builds the left text cell of a CameraMinAngleRowPanelBuilder row, with 10px side padding,
 * holding a ZoomMinAngleLabelBuilder text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * PanelBuilder for text cell on ZoomMinAngleRow.
 */
final class CameraMinAngleTextPanelBuilder extends PanelBuilder {

    final CameraMinAngleRowPanelBuilder owner;

    CameraMinAngleTextPanelBuilder(CameraMinAngleRowPanelBuilder owner2) {
 	owner = owner2;
 	// The integer field built for the same row type is 20% wide, so the two cells together fill
 	// the row.
 	width("80%");
 	childLayoutHorizontal();
 	paddingLeft("10px");
 	paddingRight("10px");
 	text(new ZoomMinAngleLabelBuilder(this));
     }

}
