/*
 * Builds a half-width vertical column that holds a DisplayItemsDropDownBuilder control with the id
 * dropDownRotationSpeed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RotationSpeedPanelBuilder extends PanelBuilder
{
 RotationSpeedPanelBuilder(final ToggleRowPanelBuilder outerToggle)
 {
  this.width("50%");
  this.childLayoutVertical();
  this.control(new DisplayItemsDropDownBuilder(this,"dropDownRotationSpeed"));
 }
}
