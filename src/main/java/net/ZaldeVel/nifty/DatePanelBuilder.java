/*
 * Horizontal panel taking 15 percent of its parent's width, clipping its single date text child.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DatePanelBuilder extends PanelBuilder {

  DatePanelBuilder(StatusRowPanelBuilder statusRowPanelBuilder) {
  	width("15%");
    childLayoutHorizontal();
  	childClip(true);
    text(new ClippedTextBuilder(this, "#date"));
  }
}
