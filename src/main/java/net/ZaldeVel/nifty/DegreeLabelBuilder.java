/*
 * Centered black text, 40 by 20 pixels, with the given id. It starts at zero degrees until code
 * updates it by that id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class DegreeLabelBuilder extends TextBuilder {

  DegreeLabelBuilder(Controller3PanelBuilder panel, String id) {
  	super(id);
    alignCenter();
    textHAlignCenter();
    height("20px");
    width("40px");
		this.font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
    text("0\u00B0");
  }
}
