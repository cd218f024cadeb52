/*
 * Builds a 22-pixel horizontal row with HorizontalRowBuilder on the left and FpvPanelBuilder to
 * its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SoundRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final ZoomModel owner;
  SoundRowPanel(ZoomModel outerReference) {
    super();
    // Assigned before the children are built, since each receives this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    
    height("22px");
    
    panel(
      new HorizontalRowBuilder(this)
    );

    panel(
      new FpvPanelBuilder(this)
    );

    
  }
}
