/*
 * Builds a 13%-wide horizontal column with 10px padding on both sides that holds the checkbox with
 * id checkBoxFailureActivation.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckboxFailureColumnPanel extends PanelBuilder {
    CheckboxFailureColumnPanel(RollSettingsRowPanel parent) {
        width("13%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        control(new AltLeftCheckBox(this, "checkBoxFailureActivation"));
    }
}
