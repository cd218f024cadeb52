/*
 * Builds a 20px square checkbox with the caller's id, followed by a 20px right margin before the
 * next element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class ExpoDualRateCheckboxBuilder
  extends CheckboxBuilder
{
  ExpoDualRateCheckboxBuilder(ExpoDualRatePanelBuilder paramExpoDualRatePanelBuilder, String paramString)
  {
    super(paramString);
    width("20px");
    height("20px");
    marginRight("20px");
  }
}
