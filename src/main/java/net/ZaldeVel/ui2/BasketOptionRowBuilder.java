/*
 * Builds a horizontal 22-pixel row of a BasketPanel followed by a BasketTypeDropDownPanel, with
 * the parent field set before either child is constructed with this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketOptionRowBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder2 parent;

     BasketOptionRowBuilder (final RopeSettingsPanelBuilder2 inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new BasketPanel(this));
         panel(new BasketTypeDropDownPanel(this));
     }

}
