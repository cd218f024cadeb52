/*
 * Builds an empty 16 pixel high panel used as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel3 extends PanelBuilder {
    SpacerPanel3(StatisticsTabsBuilder tabs) {
        height("16px");
    }
}
