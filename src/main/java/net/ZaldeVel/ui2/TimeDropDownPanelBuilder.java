/*
 * Builds a vertical panel half the row wide that holds one drop-down with id dropDownTime.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TimeDropDownPanelBuilder
    extends PanelBuilder
{
    TimeDropDownPanelBuilder(final ActionRowPanel row)
    {
        super();
        width("50%");
        childLayoutVertical();
        control(new SixItemDropDownBuilder2(this, "dropDownTime"));
    }
}
