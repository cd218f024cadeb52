/*
 * Builds a half-width vertical column that holds one RightCheckboxBuilder control with the id
 * checkBoxOnlyHeightFixed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckBoxFixedHeightPanelBuilder extends PanelBuilder
{
 CheckBoxFixedHeightPanelBuilder(final LabelCheckBoxRowPanelBuilder outerButton)
 {
  this.width("50%");
  this.childLayoutVertical();
  this.control(new RightCheckboxBuilder(this,"checkBoxOnlyHeightFixed"));
 }
}
