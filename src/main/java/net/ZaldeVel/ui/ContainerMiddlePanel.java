package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 10px gap between the two curve rows of the second idle-up tab.
 */
final class ContainerMiddlePanel extends PanelBuilder {
    ContainerMiddlePanel(final ContainerPanelBuilder owner) {
        childLayoutCenter();
        height("10px");
    }
}
