/*
 * Builds a row cell that takes the remaining width ("*"), lays out its child horizontally with
 * 10px side padding, and holds a FailureTextBuilder text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketFillRowPanelBuilder extends PanelBuilder
{
 final HeliportRowPanel owner;

 BasketFillRowPanelBuilder(final HeliportRowPanel parent)
 {
  owner=parent;
  this.width("*");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new FailureTextBuilder(this));
 }
}
