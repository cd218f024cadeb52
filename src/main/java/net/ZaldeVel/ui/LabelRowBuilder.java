/*
 * Builds an 80%-wide horizontal row with 10px side padding, holding the zoom max angular velocity
 * text. The angular velocity panel is stored as owner before that text child is constructed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for the label row container.
 */
final class LabelRowBuilder extends PanelBuilder {
    final CameraZoomMaxAngularVelocityPanel owner;

    LabelRowBuilder(final CameraZoomMaxAngularVelocityPanel panel) {
        width("80%");
        childLayoutHorizontal();
        this.owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomMaxAngularVelocityTextBuilder(this));
    }
}
