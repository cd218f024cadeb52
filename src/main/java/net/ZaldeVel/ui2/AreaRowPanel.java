/*
 * A half-width horizontal row with 10px padding on each side that shows one area text label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AreaRowPanel extends PanelBuilder
{
    final PositionRowPanelBuilder owner;

    AreaRowPanel(PositionRowPanelBuilder owner)
    {
        // Set before the text builder is made, so that builder can reach this row while it is
        // being built.
        this.owner = owner;

        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new BpAreaTextBuilder(this));
    }
}
