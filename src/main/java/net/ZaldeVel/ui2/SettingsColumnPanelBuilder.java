/*
 * Builds a half-width, non-focusable vertical column that stacks a helix bar, then rows separated
 * by spacers, then the rudder row and a closing spacer.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsColumnPanelBuilder extends PanelBuilder
{
 final HoverAreaPanel owner;

 SettingsColumnPanelBuilder(final HoverAreaPanel parent)
 {
  owner=parent;
  this.focusable(false);
  this.childLayoutVertical();
  this.width("50%");
  // The panel calls give the on-screen order from top to bottom, so moving a row means moving its
  // line; this order differs from the row names (MiddleRow comes before TopRow).
  this.panel(new HelixBarBuilder(this));

  this.panel(new TopSpacerBuilder(this));
  this.panel(new MiddleRowBuilder(this));
  this.panel(new BottomSpacerBuilder(this));
  this.panel(new TopRowBuilder(this));
  this.panel(new MiddleSpacerBuilder(this));
  this.panel(new LowerRowBuilder(this));

  this.panel(new LowerSpacerBuilder(this));
  this.panel(new BottomRowBuilder(this));
  this.panel(new RudderRowPanelBuilder(this));
  this.panel(new ExtraSpacerPanelBuilder(this));

 }
}
