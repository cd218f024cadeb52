package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Quarter-width column holding the checkbox with the fixed id "checkBoxReceiveShadowCage".
 */
final class ReceiveShadowCagePanel extends PanelBuilder {
    ReceiveShadowCagePanel(final ShadowCageRowPanel owner) {
        super(); //Call super constructor to create panel
        width("25%");
        childLayoutVertical();
        control(new ReceiveShadowCheckboxBuilder(this, "checkBoxReceiveShadowCage"));
    } //End of constructor
} //ReceiveShadowCagePanel class
