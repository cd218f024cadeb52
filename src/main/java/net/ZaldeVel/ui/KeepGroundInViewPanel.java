/*
 * Builds a fifth-width vertical column holding one checkbox, identified by
 * checkBoxKeepGroundInView.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KeepGroundInViewPanel extends PanelBuilder {
    KeepGroundInViewPanel(KeepGroundRowPanel row) {
        width("20%");
        childLayoutVertical();
        control(new RightCheckboxBuilderC(this, "checkBoxKeepGroundInView"));
    }
}
