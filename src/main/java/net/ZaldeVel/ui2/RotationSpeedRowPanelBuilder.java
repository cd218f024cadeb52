/*
 * Builds a half-width row cell with horizontal layout and 10px side padding that holds a
 * RotationSpeedLabel text, and keeps the toggle row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RotationSpeedRowPanelBuilder extends PanelBuilder
{
 final ToggleRowPanelBuilder owner;

 RotationSpeedRowPanelBuilder(final ToggleRowPanelBuilder parent)
 {
  owner=parent;
  this.width("50%");
  this.childLayoutHorizontal();
  this.paddingLeft("10px");
  this.paddingRight("10px");
  this.text(new RotationSpeedLabel(this));
 }
}
