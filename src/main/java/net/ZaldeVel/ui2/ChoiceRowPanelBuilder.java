/*
 * Builds a horizontal 22-pixel row of a HeliportRowPanelBuilder2 followed by a
 * HeliportsPanelBuilder, with the parent field set before either child is constructed with this
 * row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ChoiceRowPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent */
    final RopeSettingsPanelBuilder parent;

     ChoiceRowPanelBuilder (final RopeSettingsPanelBuilder inParent)
     {
         super();
         parent = inParent;
         childLayoutHorizontal();
         height("22px");
         panel(new HeliportRowPanelBuilder2(this));
         panel(new HeliportsPanelBuilder(this));
     }

}
