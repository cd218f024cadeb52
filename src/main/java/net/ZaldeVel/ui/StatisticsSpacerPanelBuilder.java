/*
 * Builds an empty horizontal panel, 6px high, used only as spacing in the statistics popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatisticsSpacerPanelBuilder
  extends PanelBuilder
{
  StatisticsSpacerPanelBuilder(StatisticsPopup paramStatisticsPopup)
  {
    height("6px");
    childLayoutHorizontal();
  }
}
