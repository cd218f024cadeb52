/*
 * Builds a 25%-wide horizontal column with 10px padding on both sides that holds the checkbox with
 * id checkBoxRollHelix.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckboxRollHelixColumnPanel  extends PanelBuilder {
    CheckboxRollHelixColumnPanel(ThresholdRowPanelBuilder owner) {
        width("25%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        control(new EnabledCheckbox(this, "checkBoxRollHelix"));
    }
}
