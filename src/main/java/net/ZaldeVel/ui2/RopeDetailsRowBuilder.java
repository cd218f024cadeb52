/*
 * Builds a horizontal 22-pixel row of a NumberObjectsRowPanel followed by a NumberObjectsPanel,
 * with the parent field set before either child is constructed with this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RopeDetailsRowBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     RopeDetailsRowBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new NumberObjectsRowPanel(this));
         panel(new NumberObjectsPanel(this));
     }

}
