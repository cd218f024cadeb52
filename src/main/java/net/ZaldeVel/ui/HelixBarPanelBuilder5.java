/*
 * Builds a "helixbar"-styled panel holding a BottomBarTextBuilder text. The stored
 * ControlsPanelList is exposed to that child through the owner field.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder5 extends PanelBuilder {
    final ControlsPanelList owner;

    HelixBarPanelBuilder5(final ControlsPanelList capsule) {
        this.owner = capsule;
        this.style("helixbar");
        this.text(new BottomBarTextBuilder(this));
    }
}
