/*
 * Builds a row cell 60% wide with horizontal layout and 10px side padding that holds a
 * BasketRopeLengthLabelBuilder text, and keeps the toolbar row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LengthLabelPanelBuilder extends PanelBuilder
{
 final ToolbarPrimaryRowBuilder owner;

 LengthLabelPanelBuilder(final ToolbarPrimaryRowBuilder parent)
 {
  owner=parent;
  this.width("60%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");

  this.text(new BasketRopeLengthLabelBuilder(this));
 }
}
