/*
 * Builds an empty centered panel, 6px high, used only as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CurveLimitPanel
  extends PanelBuilder
{
  CurveLimitPanel(WindowPanelBuilder paramWindowPanelBuilder)
  {
    childLayoutCenter();
    height("6px");
  }
}
