package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds the vertical rows of the window.
 * 
 */

final class OptionsPanelBuilder extends PanelBuilder{
   final StickWindowBuilder owner;
   
   OptionsPanelBuilder(final StickWindowBuilder parent){
       super();
       
       owner = parent;
       
       // Rows are stacked top to bottom in the order they are added below.
       this.childLayoutVertical();

       this.panel(new LongStringOwner(this));
       
       this.panel(new ShortStringOwner(this));
       
       this.panel(new ValueRowOwner(this));
       
       this.panel(new ButtonRowOwner(this));
       
       this.panel(new SpacerRowOwner(this));
   }
}
