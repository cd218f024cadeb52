/*
 * A 60%-wide horizontal row with 10px padding on each side that shows one object number label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelledRowPanel extends PanelBuilder
{
    final NumberObjectsRowPanelBuilder owner;

    LabelledRowPanel(NumberObjectsRowPanelBuilder owner)
    {
        // Set before the label is built, so the label can reach this row while it is being built.
        this.owner = owner;

        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeObjectNumberLabel(this));
    }
}
