/*
 * Stacks the stick window's rows vertically: a text panel, a small spacer, the column row, the
 * buttons and a medium spacer. The owner field lets the children reach the stick window.
 */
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
       
       this.childLayoutVertical();

       this.panel(new StickTextPanel(this));
       
       this.panel(new SpacerPanelSmall5(this));
       
       this.panel(new ColumnsRowPanel(this));
       
       this.panel(new StickButtonsPanel(this));
       
       this.panel(new SpacerPanelMedium1(this));
   }
}
