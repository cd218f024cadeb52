package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Fixed 10 px horizontal gap.
 */
final class TenPixelSpacerPanel extends PanelBuilder {
    TenPixelSpacerPanel(final StickCurvePanelBuilder owner) {
        super(); //Call super constructor to create panel
        width("10px");
    } //End of constructor
} //TenPixelSpacerPanel class
