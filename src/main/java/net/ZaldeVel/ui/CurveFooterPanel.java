/*
 * Builds a horizontal footer row with OK and Cancel buttons, whose localized labels come from the
 * bundle two owner levels above the window builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CurveFooterPanel
  extends PanelBuilder
{
  CurveFooterPanel(WindowPanelBuilder paramWindowPanelBuilder)
  {
    childLayoutHorizontal();
    control(new FocusableButtonBuilder2(this, "askSaveButtonOk", paramWindowPanelBuilder.owner.owner
      .bundle.getString("buttonOK")));
    control(new CancelButtonBuilder2(this, "askSaveButtonCancel", paramWindowPanelBuilder.owner.owner
      .bundle.getString("buttonCancel")));
  }
}
