/*
 * Left-aligned black text that shows the airport control parameter and fills the remaining width,
 * clipping its children. The font name is read from FontManager when the builder is created.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class AirportLabelBuilder extends TextBuilder {

  AirportLabelBuilder(ColumnPanelBuilder column) {
  	this.width("*");
		alignLeft();
		textHAlignLeft();
		childClip(true);
		this.font(FontManager.getInstance().getFontName());
		marginLeft("4px");
		marginRight("4px");
		color(Color.BLACK);
		
		this.text("$airport");
  }
}
