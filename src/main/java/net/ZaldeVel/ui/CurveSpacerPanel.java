/*
 * Builds an empty centered panel, 16px high, used only for vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CurveSpacerPanel
  extends PanelBuilder
{
  CurveSpacerPanel(WindowPanelBuilder paramWindowPanelBuilder)
  {
    childLayoutCenter();
    height("16px");
  }
}
