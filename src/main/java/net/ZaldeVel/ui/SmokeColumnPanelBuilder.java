/*
 * Builds a vertical column 20% wide that holds one checkbox control with id checkBoxSmokeOwnHeli.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmokeColumnPanelBuilder extends PanelBuilder {

    SmokeColumnPanelBuilder(ActionRowPanel2 ar) {
        width("20%");
        childLayoutVertical();
        control(new SmokeColumnCheckboxBuilder(this, "checkBoxSmokeOwnHeli"));
    }
}
