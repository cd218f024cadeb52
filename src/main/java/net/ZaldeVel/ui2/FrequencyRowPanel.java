/*
 * A half-width horizontal row with 10px padding on each side that shows one frequency label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FrequencyRowPanel extends PanelBuilder
{
    final HookRowPanelBuilder2 owner;

    FrequencyRowPanel(HookRowPanelBuilder2 owner)
    {
        // Set before the label builder is made, so that builder can reach this row while it is
        // being built.
        this.owner = owner;

        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new FlightPathFrequencyLabelBuilder(this));
    }
}
