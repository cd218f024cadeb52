/*
 * Horizontal panel 50 pixels wide holding a single tag id text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NarrowRowPanelBuilder extends PanelBuilder {
  NarrowRowPanelBuilder(ToolbarPanelBuilder toolbarPanelBuilder) {
    width("50px");
    childLayoutHorizontal();
    
    text(new TagIdTextBuilder(this));
  }
}
