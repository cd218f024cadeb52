/*
 * Builds a label styled 'helixtext' that shows the translated 'zoomAutoZoom' entry, read from the
 * bundle four owner links above the status bar panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Builds the auto zoom label text.
 */
final class ZoomAutoZoomTextBuilder extends TextBuilder {

    ZoomAutoZoomTextBuilder(StatusBarPanelBuilder minAngleRowPanelBuilder) {
 	style("helixtext");
 	text(minAngleRowPanelBuilder.owner.owner.owner.owner.bundle
 		.getString("zoomAutoZoom"));
    }

}
