/*
 * Creates an empty full-width panel that stacks any children vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FullWidthColumnBuilder extends PanelBuilder {
    FullWidthColumnBuilder(StatisticsPopup owner) {
        super();
        this.width("100%");
        this.childLayoutVertical();
    }
}
