/*
 * Builds an empty panel, 200px wide, that only reserves horizontal space in its row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ExpoDualRateSpacerPanel
  extends PanelBuilder
{
  ExpoDualRateSpacerPanel(ExpoDualRatePanelBuilder paramExpoDualRatePanelBuilder)
  {
    width("200px");
  }
}
