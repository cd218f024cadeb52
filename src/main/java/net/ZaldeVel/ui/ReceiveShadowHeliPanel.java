/*
 * Builds a quarter-width vertical column holding one checkbox, identified by
 * checkBoxReceiveShadowHeli.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReceiveShadowHeliPanel extends PanelBuilder {
    ReceiveShadowHeliPanel(ButtonBarD bar) {
        width("25%");
        childLayoutVertical();
        control(new RightCheckboxBuilder(this, "checkBoxReceiveShadowHeli"));
    }
}
