package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnGapPanel
extends PanelBuilder {
  
  
  
  
  
  ColumnGapPanel(SettingsPage outerReference) {
    super();
    // 2% gap between the two 49% columns
    width("2%");
    childLayoutCenter();
    
  }
}
