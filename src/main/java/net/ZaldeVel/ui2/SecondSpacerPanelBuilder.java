/*
 * Builds an empty panel 8px wide that separates its neighbours in a row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SecondSpacerPanelBuilder extends PanelBuilder {
    SecondSpacerPanelBuilder(BasketTrainingPanelBuilder basketTrainingPanelBuilder) {
        width("8px");
    }
}
