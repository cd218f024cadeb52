/*
 * Builds a 25%-wide horizontal column with 10px padding on both sides that holds the left-aligned
 * checkbox with id checkBoxRollMe.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckboxRollMeColumnPanel extends PanelBuilder {
    CheckboxRollMeColumnPanel(ThresholdRowPanelBuilder parent) {
        width("25%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        control(new LeftAlignedCheckboxBuilder(this, "checkBoxRollMe"));
    }
}
