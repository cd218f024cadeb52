/*
 * Builds a vertical panel 40% of the row wide that holds one drop-down with id
 * dropDownPositionStretch.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PositionStretchPanelBuilder
    extends PanelBuilder
{
    PositionStretchPanelBuilder(final RowPanelBuilder parent)
    {
        super();
        width("40%");
        childLayoutVertical();
        control(new DropDownSpeedBuilder(this, "dropDownPositionStretch"));
    }
}
