package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Quarter-width column holding the checkbox with the fixed id "checkBoxCastShadowCage".
 */
final class CastShadowCagePanel extends PanelBuilder {
    CastShadowCagePanel(final ShadowCageRowPanel owner) {
        super(); //Call super constructor to create panel
        width("25%");
        childLayoutVertical();
        control(new CheckboxRowBuilder(this, "checkBoxCastShadowCage"));
    } //End of constructor

} //CastShadowCagePanel class
