/*
 * Builds a 22-pixel-high horizontal row with a WideRowPanelBuilder on the left and an
 * EnginePanelBuilder on the right. The owner field lets both reach the enclosing
 * ControlsPanelList.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PanelRowBuilder3 extends PanelBuilder {
    final ControlsPanelList owner;

    PanelRowBuilder3(final ControlsPanelList capsule) {
        this.owner = capsule;
        this.childLayoutHorizontal();
        this.height("22px");
        this.panel(new WideRowPanelBuilder(this));
        this.panel(new EnginePanelBuilder(this));
    }
}
