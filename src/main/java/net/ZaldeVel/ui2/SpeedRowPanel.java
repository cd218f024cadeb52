/*
 * A half-width horizontal row with 10px padding on each side that shows one black, left-aligned
 * text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpeedRowPanel extends PanelBuilder
{
    SpeedRowPanel(ActiveRowPanelBuilder owner)
    {
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new BlackLeftTextBuilder(this));
    }
}
