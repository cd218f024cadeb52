/*
 * Builds an 80%-wide horizontal row with 10px padding on each side, holding the zoom max angle
 * text. The camera row panel is stored as owner before that text child is constructed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Colored field row builder.
 */
final class ColoredFieldRowBuilder extends PanelBuilder {
    final CameraMaxAngleRowPanelBuilder owner;

    ColoredFieldRowBuilder(final CameraMaxAngleRowPanelBuilder panel) {
        width("80%");
        childLayoutHorizontal();
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomMaxAngleTextBuilder(this));
    }
}
