/*
 * Builds a half-width vertical column that holds one DisplayedDropDownBuilder control with the id
 * dropDownLength.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownLengthColumnPanelBuilder extends PanelBuilder
{
 DropDownLengthColumnPanelBuilder(final ButtonRowAltPanel outerButton)
 {
  this.width("50%");
  this.childLayoutVertical();
  this.control(new DisplayedDropDownBuilder(this,"dropDownLength"));
 }
}
