/*
 * Builds a horizontal 22-pixel row of a SelectorRowPanel followed by a HeliportTypePanel, with the
 * parent field set before either child is constructed with this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportRowPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     HeliportRowPanelBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new SelectorRowPanel(this));
         panel(new HeliportTypePanel(this));
     }

}
