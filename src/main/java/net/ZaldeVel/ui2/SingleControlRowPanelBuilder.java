/*
 * Builds a half-width, non-focusable horizontal row that holds a single ListPanelBuilder panel,
 * and keeps the hover area parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SingleControlRowPanelBuilder extends PanelBuilder
{
 final HoverAreaPanel owner;

 SingleControlRowPanelBuilder(final HoverAreaPanel parent)
 {
  owner=parent;
  this.focusable(false);
  this.childLayoutHorizontal();
  this.width("50%");
  this.panel(new ListPanelBuilder(this));

 }
}
