/*
 * Left-aligned black text, 20 pixels high with 4 pixels of left padding, showing the
 * controllerName control parameter. It uses the font name current when the builder is created.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ControllerNameTextBuilder2 extends TextBuilder {

  ControllerNameTextBuilder2(HeaderRowPanel headerRowPanel) {
    paddingLeft("4px");
    alignLeft();
    textHAlignLeft();
    height("20px");
    this.font(FontManager.getInstance().getFontName());
    color(Color.BLACK);
    text("$controllerName");
  }
}
