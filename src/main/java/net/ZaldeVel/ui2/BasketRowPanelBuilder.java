/*
 * Builds a horizontal 22-pixel row of a SizeLabelPanel followed by a DropDownPositionColumnPanel,
 * with the parent field set before either child is constructed with this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketRowPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder2 parent;

     BasketRowPanelBuilder (final RopeSettingsPanelBuilder2 inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new SizeLabelPanel(this));
         panel(new DropDownPositionColumnPanel(this));
     }

}
