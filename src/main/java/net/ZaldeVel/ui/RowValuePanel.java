/*
 * Builds the 70%-wide label side of a row, with 10-pixel left padding and a DopplerLabel text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowValuePanel
extends PanelBuilder
{
  
  
  
  
  
  final DopplerRowBuilder owner;
  RowValuePanel(DopplerRowBuilder outerReference) {
    super();
    // DopplerLabel receives this and may read owner.
    owner = outerReference;
    width("70%");
    childLayoutHorizontal();
    paddingLeft("10px");
    text(
      new DopplerLabel(this)
    );
    
  }
}
