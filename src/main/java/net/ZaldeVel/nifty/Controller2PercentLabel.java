/*
 * Centered black text, 40 by 20 pixels, with the given id. It starts at 0% until code updates it
 * by that id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class Controller2PercentLabel extends TextBuilder {

  Controller2PercentLabel(Controller2Panel controller2Panel, String id) {
  	super(id);
    alignCenter();
    textHAlignCenter();
    height("20px");
    width("40px");
		this.font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
    text("0%");
  }
}
