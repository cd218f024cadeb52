/*
 * Builds an empty 2%-wide panel separating the two 49% columns.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoomGapPanelBuilder
  extends PanelBuilder
{
  ZoomGapPanelBuilder(ZoomConfig paramZoomConfig)
  {
    width("2%");
  }
}
