/*
 * Builds a full-width horizontal row with 10-pixel left padding: a GyroGainLabelBuilder text and
 * then an IdleGyroGainPanelBuilder panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowPanel
extends PanelBuilder
{
  
  
  
  
  
  final SidePanelContainer owner;
  RowPanel(SidePanelContainer outerReference) {
    super();
    // Set first, because the child builders receive this and may read owner.
    owner = outerReference;
    width("100%");
    childLayoutHorizontal();
    paddingLeft("10px");
    text(
      new GyroGainLabelBuilder(this)
    );

    panel(
      new IdleGyroGainPanelBuilder(this)
    );

    
  }
}
