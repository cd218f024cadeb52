/*
 * Builds an empty panel 6 pixels high with centered layout, used as a vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ConfigSpacerPanel
extends PanelBuilder
{
  
  
  

  ConfigSpacerPanel(ZoomModel outerReference) {
    super();
    childLayoutCenter();
    height("6px");   

  }
}
