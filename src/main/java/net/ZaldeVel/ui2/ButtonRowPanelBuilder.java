/*
 * Builds a 22px-high horizontal row with a DifficultyRowPanel and then an AutomaticConnectionPanel
 * side by side, and keeps the settings panel parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder extends PanelBuilder
{
 final RopeSettingsPanelBuilder owner;



 ButtonRowPanelBuilder(final RopeSettingsPanelBuilder parent)
 {
  owner=parent;
  this.childLayoutHorizontal();
  this.height("22px");

  this.panel(new DifficultyRowPanel(this));
  this.panel(new AutomaticConnectionPanel(this));

 }
}
