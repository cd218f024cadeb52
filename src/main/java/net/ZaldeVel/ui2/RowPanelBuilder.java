/*
 * Builds a horizontal 22-pixel row whose two children, a 60%-wide value label panel and a 40%-wide
 * drop-down panel, together fill its width.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowPanelBuilder
    extends PanelBuilder
{



    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     RowPanelBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new ValueRowPanelBuilder(this));
         panel(new PositionStretchPanelBuilder(this));
     }

}
