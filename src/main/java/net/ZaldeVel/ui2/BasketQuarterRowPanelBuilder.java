/*
 * Builds a row cell 25% wide with horizontal layout and 10px side padding that holds a
 * KindLabelBuilder text, and keeps the row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketQuarterRowPanelBuilder extends PanelBuilder
{
 final HeliportRowPanel owner;

 BasketQuarterRowPanelBuilder(final HeliportRowPanel parent)
 {
  owner=parent;
  this.width("25%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new KindLabelBuilder(this));
 }
}
