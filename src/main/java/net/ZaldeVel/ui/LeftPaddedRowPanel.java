/*
 * Builds a horizontal row, 70% of its parent's width, holding one text element built with this
 * panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// Left-padded row panel (10px padding)
final class LeftPaddedRowPanel extends PanelBuilder
{
    LeftPaddedRowPanel(PositionXPanel parent)
    {
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        
        text(new LeftPaddedRowContent(this));
    }
}
