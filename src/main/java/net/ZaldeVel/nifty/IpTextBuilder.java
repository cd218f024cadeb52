/*
 * Full-width, left-aligned black text showing the ip control parameter. It is 20 pixels high with
 * 4 pixel margins on each side.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class IpTextBuilder extends TextBuilder {

  IpTextBuilder(LabelColumnPanelBuilder column) {
  	width("100%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		this.font(FontManager.getInstance().getFontName());
		marginLeft("4px");
		marginRight("4px");
		color(Color.BLACK);
		
		this.text("$ip");
  }
}
