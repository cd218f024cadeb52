/*
 * Builds a 22px-high horizontal row with a BasketsRowPanelBuilder and then a BasketsPanelBuilder,
 * and keeps the settings panel parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderRowPanelBuilder extends PanelBuilder
{
 final RopeSettingsPanelBuilder2 owner;

 HeaderRowPanelBuilder(final RopeSettingsPanelBuilder2 parent)
 {
  owner=parent;
  this.childLayoutHorizontal();
  this.height("22px");
  this.panel(new BasketsRowPanelBuilder(this));
  this.panel(new BasketsPanelBuilder(this));
 }
}
