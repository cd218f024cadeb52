/*
 * Builds a 49%-wide column that stacks its children vertically in the order they are added, with
 * spacer panels between the content rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LeftColumnPanel
extends PanelBuilder 
{



    final ColumnsRowPanel owner;
  LeftColumnPanel(ColumnsRowPanel outerReference) {
    super();
    // Assigned before any child is built, since each child builder receives this and may read
    // owner.
    owner = outerReference;
    // Two 49% columns and a 2% gap together fill a row to 100%.
    width("49%");
    childLayoutVertical();
    
    // Children appear top to bottom in this order, so reordering these calls moves the rows on
    // screen.
    panel(
      new HelixBarPanelBuilder3(this)
    );
    
    panel(
      new CenteredSpacerSixPanelBuilder(this)
    );
    
    panel(
      new ThreeSliderRowPanelBuilder(this)
    );
    
    panel(
      new CenteredSpacerTwentyTwoPanelBuilder(this)
    );
    
    panel(
      new ThreeButtonRowPanelBuilder(this)
    );
    
    panel(
      new CenteredSpacerTwentyPanelBuilder(this)
    );
    
    panel(
      new ButtonRowPanelBuilder(this)
    );
    

  }
}
