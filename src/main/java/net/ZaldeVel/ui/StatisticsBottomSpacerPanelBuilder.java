/*
 * Builds an empty horizontal panel, 6px high, used only as vertical spacing in the statistics
 * popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatisticsBottomSpacerPanelBuilder
  extends PanelBuilder
{
  StatisticsBottomSpacerPanelBuilder(StatisticsPopup paramStatisticsPopup)
  {
    height("6px");
    childLayoutHorizontal();
  }
}
