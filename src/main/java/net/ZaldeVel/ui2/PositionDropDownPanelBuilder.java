package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Class implementing a panel-builder holding the hook position
 * drop down menu
 *
 */

final class PositionDropDownPanelBuilder
    extends PanelBuilder
{

    /**
     * Constructor taking the parent row
     * @param row : reference to the parent row panel builder
     */

    PositionDropDownPanelBuilder(final MenuTertiaryRowBuilder row)
    {
        super();
        width("40%");
        childLayoutVertical();
        // The id dropDownHookPosition is how code finds this control; the panel takes 40% of its
        // row.
        control(new FrequencyDropDownBuilder(this, "dropDownHookPosition"));
    }
}
