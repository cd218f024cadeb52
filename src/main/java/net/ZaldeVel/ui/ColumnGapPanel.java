/*
 * Builds a 2%-wide empty panel, so a 49% column on each side fills the row to 100%.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnGapPanel
extends PanelBuilder {
  
  
  
  
  
  ColumnGapPanel(ColumnsRowPanel outerReference) {
    super();
    width("2%");
    childLayoutCenter();
    
  }
}
