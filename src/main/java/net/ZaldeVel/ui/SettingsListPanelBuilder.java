/*
 * Stacks the settings list vertically in a fixed order: a helixbar heading, then X, Y and Z
 * position panels separated by spacer panels, and finally an OkCancelPanel row. Vertical children
 * are laid out in the order added, so reordering these calls reorders the screen.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsListPanelBuilder extends PanelBuilder {
   final OptionsContext owner;

   SettingsListPanelBuilder(OptionsContext parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.panel(new HelixBarGroupPanelBuilder(this));
      this.panel(new SeparatorPanelA(this));
      this.panel(new PositionXPanel(this));
      this.panel(new SeparatorPanelB(this));
      this.panel(new PositionYPanel(this));
      this.panel(new SeparatorPanelC(this));
      this.panel(new PositionZPanel(this));
      this.panel(new ShortSeparatorPanel(this));
      this.panel(new OkCancelPanel(this));
   }
}
