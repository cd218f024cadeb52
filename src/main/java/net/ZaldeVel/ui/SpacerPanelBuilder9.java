/*
 * Creates an empty panel 10 pixels wide, which forms a horizontal gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder9 extends PanelBuilder {
    SpacerPanelBuilder9(StickCurvePanelBuilder owner) {
        super();
        this.width("10px");
    }
}
