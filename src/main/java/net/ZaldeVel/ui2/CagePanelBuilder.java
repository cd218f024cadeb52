/*
 * Builds a 22px-high horizontal row with a SizeRowPanel and then a SizeDropDownPanel, and keeps
 * its vertical section parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CagePanelBuilder extends PanelBuilder
{
 final VerticalSectionPanelBuilder owner;

 CagePanelBuilder(final VerticalSectionPanelBuilder parent)
 {
  owner=parent;
  this.childLayoutHorizontal();
  this.height("22px");
  this.panel(new SizeRowPanel(this));
  this.panel(new SizeDropDownPanel(this));
 }
}
