/*
 * Builds a 22-pixel horizontal row with CrashResetLabelPanel (80%) and CrashResetCheckBoxPanel
 * (20%).
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MainRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final SettingsColumnRight owner;
  MainRowPanel(SettingsColumnRight outerReference) {
    super();
    // CrashResetLabelPanel reads owner while it is being built, so owner must be set first.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");
    
    panel(
      new CrashResetLabelPanel(this)
    );
    
    panel(
      new CrashResetCheckBoxPanel(this)
    );
    
    
  }
}
