/*
 * Builds a centred, 40px by 20px black text element with the given id for the slider value, which
 * shows 0 when created.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

  /**
   * Text element containing the current slider value.
   *
   */
  final class SliderValueTextBuilder extends TextBuilder {
    SliderValueTextBuilder(final Controller1PanelBuilder controller1PanelBuilder, final String id) {
    super(id);
    alignCenter();
    textHAlignCenter();
    height("20px");
    width("40px");
    font(FontManager.getInstance().getFontName());
    color(Color.BLACK);
    text("0");
  }
}
