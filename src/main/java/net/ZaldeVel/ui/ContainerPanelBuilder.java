/*
 * Assembles a vertical panel of three child panels stacked top to bottom in the order they are
 * added, each constructed with this builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContainerPanelBuilder extends PanelBuilder {
    final SecondTab owner;

    ContainerPanelBuilder(SecondTab owner) {
        super();
        this.owner = owner;
        this.childLayoutVertical();
        this.panel(new AxisControlsRow(this));
        this.panel(new ContainerMiddlePanel(this));
        this.panel(new ContainerBottomPanel(this));
    }
}
