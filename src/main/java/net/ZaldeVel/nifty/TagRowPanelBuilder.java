/*
 * Horizontal panel 200 pixels wide, clipping its single tag text child.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TagRowPanelBuilder extends PanelBuilder {
  TagRowPanelBuilder(ToolbarPanelBuilder toolbarPanelBuilder) {
    width("200px");
    childLayoutHorizontal();
    childClip(true);
    
    text(new TagTextBuilder(this));
  }
}
