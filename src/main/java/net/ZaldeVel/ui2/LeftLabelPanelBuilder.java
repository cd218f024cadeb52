/*
 * Builds a half-width row cell with horizontal layout and 10px side padding that holds a
 * CageLevelTextBuilder text, and keeps the row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LeftLabelPanelBuilder extends PanelBuilder
{
 final CageRowPanelBuilder owner;

 LeftLabelPanelBuilder(final CageRowPanelBuilder parent)
 {
  owner=parent;
  this.width("50%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new CageLevelTextBuilder(this));
 }
}
