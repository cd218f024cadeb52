package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A quarter-width horizontal row with 10px padding on each side that shows one text from
 * MeTextBuilder.
 */
final class SpeedValuePanel extends PanelBuilder
{
    final ActiveRowPanelBuilder owner;

    SpeedValuePanel(ActiveRowPanelBuilder owner)
    {
        // Set before the text builder is made, so that builder can reach this row.
        this.owner = owner;

        width("25%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new MeTextBuilder(this));
    }
}
