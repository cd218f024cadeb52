/*
 * Builds a panel with the given id that stacks its children vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VerticalPanelBuilder extends PanelBuilder {
    VerticalPanelBuilder(TrainingTab parent, String id) {
        super(id);
        super.childLayoutVertical();
    }
}
