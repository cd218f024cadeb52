/*
 * Builds a fifth-width vertical column holding one checkbox, identified by checkBoxSmokeVideoHeli.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmokeVideoHeliPanel extends PanelBuilder {
    SmokeVideoHeliPanel(PairRowPanel2 pairRow) {
        width("20%");
        childLayoutVertical();
        control(new AlignedCheckboxBuilder(this, "checkBoxSmokeVideoHeli"));
    }
}
