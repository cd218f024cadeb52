/*
 * A 60%-wide horizontal row with 10px padding on each side that shows one object number text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NumberObjectsRowPanel extends PanelBuilder
{
    final RopeDetailsRowBuilder owner;

    NumberObjectsRowPanel(RopeDetailsRowBuilder owner)
    {
        this.owner = owner;

        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeObjectNumberTextBuilder(this));
    }
}
