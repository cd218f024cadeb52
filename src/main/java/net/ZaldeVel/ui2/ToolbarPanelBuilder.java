/*
 * Builds a 22px-high horizontal row with a SpeedTextPanelBuilder and then a
 * ConnectionDropDownPanelBuilder, and keeps the settings panel parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder extends PanelBuilder
{
 final RopeSettingsPanelBuilder2 owner;



 ToolbarPanelBuilder(final RopeSettingsPanelBuilder2 parent)
 {
  owner=parent;
  this.childLayoutHorizontal();
  this.height("22px");
  this.panel(new SpeedTextPanelBuilder(this));
  this.panel(new ConnectionDropDownPanelBuilder(this));
 }
}
