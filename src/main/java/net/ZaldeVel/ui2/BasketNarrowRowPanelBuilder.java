/*
 * Builds a narrow 13%-wide row cell with horizontal layout and 10px side padding that holds an
 * ActiveTextBuilder text, and keeps the row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketNarrowRowPanelBuilder extends PanelBuilder
{
 final HeliportRowPanel owner;

 BasketNarrowRowPanelBuilder(final HeliportRowPanel parent)
 {
  owner=parent;
  this.width("13%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new ActiveTextBuilder(this));
 }
}
