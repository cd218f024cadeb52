/*
 * Builds a horizontal 22-pixel row of an ObjectTypeRowPanelBuilder2 followed by a
 * DropDownObjectTypePanelBuilder, with the parent field set before either child receives this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookRowPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     HookRowPanelBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new ObjectTypeRowPanelBuilder2(this));
         panel(new DropDownObjectTypePanelBuilder(this));
     }

}
