/*
 * Builds a half-width row cell with horizontal layout and 10px side padding that holds a
 * NoAccelerationTextBuilder text, and keeps the row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelRowPanelBuilder2 extends PanelBuilder
{
 final BpSecondRowPanel owner;

 LabelRowPanelBuilder2(final BpSecondRowPanel parent)
 {
  owner=parent;
  this.width("50%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new NoAccelerationTextBuilder(this));
 }
}
