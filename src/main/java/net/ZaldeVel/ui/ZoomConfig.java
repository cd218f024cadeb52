/*
 * Builds the zoom configuration body as a horizontal row: a 49% ZoomModel column, a 2% gap, then a
 * 49% OptionsTabOwner column.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoomConfig
  extends PanelBuilder
{
  final CenteredWindowBuilder2 owner;
  
  ZoomConfig(CenteredWindowBuilder2 paramCenteredWindowBuilder2)
  {
    owner = paramCenteredWindowBuilder2;
    childLayoutHorizontal();
    panel(new ZoomModel(this));
    panel(new ZoomGapPanelBuilder(this));
    panel(new OptionsTabOwner(this));
  }
}
