/*
 * Builds a horizontal 22-pixel row of an AreaTextPanelBuilder followed by an
 * AreaDropDownPanelBuilder, with the parent field set before either child receives this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RopePanelBuilder
    extends PanelBuilder
{



    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     RopePanelBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new AreaTextPanelBuilder(this));
         panel(new AreaDropDownPanelBuilder(this));
     }

}
