package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title of the left column's camera section in the camera and zoom window.
 */
final class HelixBarLabel extends TextBuilder {
    HelixBarLabel(final HelixBarPanel2 panel) {
        style("helixtext");
        text(panel.owner.owner.owner.owner.bundle.getString("zoomCameraConfiguration"));
    }
}
