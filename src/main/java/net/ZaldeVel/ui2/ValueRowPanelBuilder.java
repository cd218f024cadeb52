package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for the value control
 */
final class ValueRowPanelBuilder
    extends PanelBuilder
{
   /** Reference to the parent */
   final RowPanelBuilder parent;

    /** Constructor connecting the panel-builder to the parent
     *  panel-builder
     * @param parentPanel : The parent panel builder
     */
    ValueRowPanelBuilder(final RowPanelBuilder parentPanel)
    {
        super();
        parent = parentPanel;
        // Takes 60% of the row, and PositionStretchPanelBuilder takes the other 40%, so the two
        // widths must keep summing to 100%.
        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new PositionStretchTextBuilder(this));
    }

}
