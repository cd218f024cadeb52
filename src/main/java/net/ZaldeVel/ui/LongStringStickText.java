/*
 * Builds a text with the caller's id that fills the row width at 20px high, black on
 * ColorTheme.panelColor with 4px left padding and the app font, showing the longStringStick entry
 * from the bundle three owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;

final class LongStringStickText extends TextBuilder {
   LongStringStickText(StickTextPanel parent, String id) {
      super(id);
      this.alignLeft();
      this.textHAlignLeft();
      this.height("20px");
      this.width("100%");
      this.font(FontManager.getInstance().getFontName());
      this.paddingLeft("4px");
      this.backgroundColor(ColorTheme.panelColor);
      this.color(Color.BLACK);
      this.text(parent.owner.owner.owner.bundle.getString("longStringStick"));
   }
}
