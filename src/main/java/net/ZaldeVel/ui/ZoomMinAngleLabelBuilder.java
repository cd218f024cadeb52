/*
 * Builds a helixtext-styled label showing the zoomMinDefaultAngle bundle string, reached through
 * five owner links from the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Zoom minimum angle label builder.
 */
final class ZoomMinAngleLabelBuilder extends TextBuilder {
    ZoomMinAngleLabelBuilder(final CameraMinAngleTextPanelBuilder panel) {
        style("helixtext");
        text(panel.owner.owner.owner.owner.owner.strings.getString("zoomMinDefaultAngle"));
    }
}
