/*
 * Builds a half-width horizontal panel with 10-pixel side padding that holds the time label,
 * matching the 50% width of TimeDropDownPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TimeRowPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent menu row */
    final ActionRowPanel parent;

    TimeRowPanelBuilder(final ActionRowPanel row)
    {
        super();
        parent = row;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ArTimeLabelBuilder(this));
    }

}
