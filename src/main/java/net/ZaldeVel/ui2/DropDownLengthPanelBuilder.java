/*
 * Builds a vertical column 40% wide that holds one DropDownLengthBuilder control with the id
 * dropDownLength.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownLengthPanelBuilder extends PanelBuilder
{
 DropDownLengthPanelBuilder(final ToolbarPrimaryRowBuilder outerToolbar)
 {
  this.width("40%");
  this.childLayoutVertical();
  this.control(new DropDownLengthBuilder(this,"dropDownLength"));
 }
}
