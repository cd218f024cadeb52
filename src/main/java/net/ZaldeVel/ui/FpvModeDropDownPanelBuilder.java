/*
 * Builds the 60%-wide vertical column holding the four-item dropDownFpvMode drop-down control.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FpvModeDropDownPanelBuilder
  extends PanelBuilder
{
  FpvModeDropDownPanelBuilder(ButtonRowPanel paramButtonRowPanel)
  {
    width("60%");
    childLayoutVertical();
    control(new FourItemDropDownC(this, "dropDownFpvMode"));
  }
}
