/*
 * Builds the 40%-wide padded column holding the FPV mode label, keeping the ButtonRowPanel in
 * owner for that label builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FpvModeLabelPanelBuilder
  extends PanelBuilder
{
  final ButtonRowPanel owner;
  
  FpvModeLabelPanelBuilder(ButtonRowPanel paramButtonRowPanel)
  {
    owner = paramButtonRowPanel;
    width("40%");
    childLayoutHorizontal();
    paddingLeft("10px");
    paddingRight("10px");
    text(new FpvModeLabel(this));
  }
}
