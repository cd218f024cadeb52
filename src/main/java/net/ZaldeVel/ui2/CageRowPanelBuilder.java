/*
 * Builds a 22px-high horizontal row with a LeftLabelPanelBuilder and then a
 * DropDownLevelPanelBuilder; both receive this row, and the label panel stores it as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageRowPanelBuilder extends PanelBuilder
{
 final VerticalSectionPanelBuilder owner;

 CageRowPanelBuilder(final VerticalSectionPanelBuilder parent)
 {
  owner=parent;
  this.childLayoutHorizontal();
  this.height("22px");
  this.panel(new LeftLabelPanelBuilder(this));
  this.panel(new DropDownLevelPanelBuilder(this));
 }
}
