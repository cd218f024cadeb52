/*
 * Left-aligned black text, 100 by 20 pixels with a 10 pixel left margin, showing the text04
 * control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class Text04Builder extends TextBuilder {
  Text04Builder(OptionRowAPanelBuilder optionRowPanelBuilder) {
	  this.width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		this.font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
    text("$text04");
  }
}
