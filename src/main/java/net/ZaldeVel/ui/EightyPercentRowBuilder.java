/*
 * Builds an 80% wide horizontal row with 10 pixel side padding that holds one text label. The
 * owner field keeps the CameraAngularPanel reachable from this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class EightyPercentRowBuilder extends PanelBuilder {
    final CameraAngularPanel owner;

    EightyPercentRowBuilder(CameraAngularPanel owner) {
        super();
        this.owner = owner;
        this.width("80%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new ZoomAngularVelocityLabelBuilder(this));
    }
}
