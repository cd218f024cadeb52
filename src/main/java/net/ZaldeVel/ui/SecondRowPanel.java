/*
 * Builds a full-width horizontal row with 10-pixel left padding: a GyroGainTextBuilder text and
 * then a GyroGainInputPanelBuilder panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SecondRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final SidePanelContainer owner;
  SecondRowPanel(SidePanelContainer outerReference) {
    super();
    // Set first, because the child builders receive this and may read owner.
    owner = outerReference;
    width("100%");
    childLayoutHorizontal();
    paddingLeft("10px");
    text(
      new GyroGainTextBuilder(this)
    );

    panel(
      new GyroGainInputPanelBuilder(this)
    );

    
  }
}
