/*
 * Builds a panel in the helixbar style that holds the basketDetails label;
 * BasketDetailsTextBuilder walks this owner chain to reach the bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder extends PanelBuilder
{
 final RopeSettingsPanelBuilder2 owner;

 HelixBarPanelBuilder(final RopeSettingsPanelBuilder2 parent)
 {
  owner=parent;

  this.style("helixbar");
  this.text(new BasketDetailsTextBuilder(this));
 }
}
