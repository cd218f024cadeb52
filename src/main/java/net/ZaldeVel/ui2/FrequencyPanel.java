/*
 * A half-width vertical panel holding one three-item heliport drop-down under the id
 * dropDownFrequency.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FrequencyPanel extends PanelBuilder
{
    FrequencyPanel(HookRowPanelBuilder2 owner)
    {
        width("50%");
        childLayoutVertical();
        control(new HeliportThreeItemDropDownBuilder(this, "dropDownFrequency"));
    }
}
