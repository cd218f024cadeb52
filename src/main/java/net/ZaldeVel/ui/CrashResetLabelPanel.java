/*
 * Builds the 80%-wide label side of a row, with 10-pixel padding on both sides.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CrashResetLabelPanel
extends PanelBuilder
{
  
  
  
  
  
  final MainRowPanel owner;
  CrashResetLabelPanel(MainRowPanel outerReference) {
    super();
    // Set first, because MainRowResetTextBuilder receives this and may read owner.
    owner = outerReference;
    // Together with the 20% check box panel, this fills the row to 100%.
    width("80%");
    childLayoutHorizontal();
    paddingLeft("10px");
    paddingRight("10px");
    text(
      new MainRowResetTextBuilder(this)
    );
    
  }
}
