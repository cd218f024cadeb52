/*
 * Builds a panel in the helixbar style that stores the zoom model as owner and holds one text
 * element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder extends PanelBuilder {
    final ZoomModel owner;

    HelixBarPanelBuilder(ZoomModel zm) {
        this.owner = zm;
        style("helixbar");
        text(new ZoomViewAngleTextBuilder(this));
    }
}
