/*
 * Defines an empty panel 8px wide for the layout of the start training dialog.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerEightPanel extends PanelBuilder {
    SpacerEightPanel(StartTrainingDialogBuilder parent) {
        super();
        width("8px");
    }
}
