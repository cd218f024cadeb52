/*
 * Builds a half-width vertical column that holds a DisplayItems6DropDown control with the id
 * dropDownLevel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownLevelPanelBuilder extends PanelBuilder
{
 DropDownLevelPanelBuilder(final CageRowPanelBuilder owner)
 {
  this.width("50%");
  this.childLayoutVertical();
  this.control(new DisplayItems6DropDown(this,"dropDownLevel"));
 }
}
