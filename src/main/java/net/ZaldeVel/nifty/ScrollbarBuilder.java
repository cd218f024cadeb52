/*
 * Non-focusable empty panel 15 pixels wide that takes the remaining height.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ScrollbarBuilder extends PanelBuilder {

    ScrollbarBuilder(ListPanelBuilder listPanelBuilder) {
    	width("15px");
    	focusable(false);
    	
  		height("*");
    }
}
