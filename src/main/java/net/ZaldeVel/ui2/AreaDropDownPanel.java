/*
 * A half-width vertical panel holding one number drop-down under the id dropDownArea.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AreaDropDownPanel extends PanelBuilder
{
    AreaDropDownPanel(PositionRowPanelBuilder owner)
    {
        width("50%");
        childLayoutVertical();
        control(new NumberDropDownBuilder(this, "dropDownArea"));
    }
}
