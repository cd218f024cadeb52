/*
 * Builds an empty panel 8px wide that separates its neighbours in a row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FirstSpacerPanelBuilder extends PanelBuilder {
    FirstSpacerPanelBuilder(PromenadeTrainingButtonsBuilder promenadeTrainingButtonsBuilder) {
        width("8px");
    }
}
