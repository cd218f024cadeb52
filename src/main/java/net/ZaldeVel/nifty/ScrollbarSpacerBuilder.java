/*
 * Empty panel that holds a fixed 15 pixel width, matching the scrollbar column.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ScrollbarSpacerBuilder extends PanelBuilder {

  ScrollbarSpacerBuilder(ListPanelBuilder listPanelBuilder) {
    width("15px");
    
  }
}
