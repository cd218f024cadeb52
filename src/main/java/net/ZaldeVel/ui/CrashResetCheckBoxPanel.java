/*
 * Builds a 20%-wide panel holding a single check box control.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CrashResetCheckBoxPanel
extends PanelBuilder
{
  
  
  
  
  
  CrashResetCheckBoxPanel(MainRowPanel outerReference) {
    super();
    width("20%");
    childLayoutVertical();
    
    // The id checkBoxUseResetAsCrash is the handle other code can use to read the check box.
    control(
      new CrashResetCheckBoxBuilder(this, "checkBoxUseResetAsCrash")
    );
    
  }
}
