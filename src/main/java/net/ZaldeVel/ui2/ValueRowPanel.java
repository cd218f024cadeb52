/*
 * A half-width horizontal row with 10px padding on each side that shows one rope length label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ValueRowPanel extends PanelBuilder
{
    final HelixBarRowPanelBuilder owner;

    ValueRowPanel(HelixBarRowPanelBuilder owner)
    {
        // Set before the label builder is made, so that builder can reach this row while it is
        // being built.
        this.owner = owner;

        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeLengthLabelBuilder(this));
    }
}
