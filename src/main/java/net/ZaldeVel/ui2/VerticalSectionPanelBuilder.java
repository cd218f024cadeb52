/*
 * Stacks the cage window content vertically: six fixed panels in order, then one button row picked
 * by the owner's visible flag; owner is set first so the child builders can reach the window.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VerticalSectionPanelBuilder
extends PanelBuilder {
    final CageWindowBuilder owner;

    VerticalSectionPanelBuilder(CageWindowBuilder cageWindowBuilder) {
        this.owner = cageWindowBuilder;
        this.childLayoutVertical();
        this.panel(new CageHelixBarPanelBuilder(this));
        this.panel(new CageSpacer6PanelBuilder(this));
        this.panel(new CageRowPanelBuilder(this));
        this.panel(new CageBottomSpacerPanelBuilder(this));
        this.panel(new CagePanelBuilder(this));
        this.panel(new CageSpacerPanelBuilder(this));
        // True adds the training buttons and false the start buttons, so only one button row is
        // ever added.
        if (cageWindowBuilder.owner.visible) {
            this.panel(new CageTrainingButtonsPanelBuilder(this));
        } else {
            this.panel(new CageStartButtonsPanelBuilder(this));
        }
    }
}
