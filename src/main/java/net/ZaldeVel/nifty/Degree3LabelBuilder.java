/*
 * Centered black text, 40 by 20 pixels, with the given id. It starts at zero degrees until code
 * updates it by that id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class Degree3LabelBuilder extends TextBuilder {

  Degree3LabelBuilder(ControllerPanel1 panel, String id) {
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
