/*
 * Horizontal panel taking 75 percent of its parent's width, clipping its single name text child.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderPanelBuilder extends PanelBuilder {

  HeaderPanelBuilder(StatusRowPanelBuilder statusRowPanelBuilder) {
  	this.width("75%");
    childLayoutHorizontal();
  	childClip(true);
  	
    text(new HelixNameTextBuilder(this));
  }
}
