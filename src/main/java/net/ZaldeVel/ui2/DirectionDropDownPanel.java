/*
 * A half-width vertical panel holding one option drop-down under the id dropDownDirection.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DirectionDropDownPanel extends PanelBuilder
{
    DirectionDropDownPanel(AutorotationPanelBuilder owner)
    {
        width("50%");
        childLayoutVertical();
        control(new OptionDropDownBuilder(this, "dropDownDirection"));
    }
}
