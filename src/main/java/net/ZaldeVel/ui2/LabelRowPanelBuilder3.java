/*
 * Builds a half-width row cell with horizontal layout and 10px side padding that holds a
 * RopeLengthTextBuilder text, and keeps the row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelRowPanelBuilder3 extends PanelBuilder
{
 final ButtonRowAltPanel owner;

 LabelRowPanelBuilder3(final ButtonRowAltPanel parent)
 {
  owner=parent;
  this.width("50%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new RopeLengthTextBuilder(this));
 }
}
