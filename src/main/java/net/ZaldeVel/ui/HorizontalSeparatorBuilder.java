/*
 * Creates an empty panel 6 pixels high with horizontal child layout, which separates rows
 * vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalSeparatorBuilder extends PanelBuilder {
    HorizontalSeparatorBuilder(StatisticsPopup owner) {
        super();
        this.height("6px");
        this.childLayoutHorizontal();
    }
}
