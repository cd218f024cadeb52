/*
 * Builds an 18%-wide, right-aligned black text in the app font, 20px high, showing
 * fieldValues[index] from three owner links above the parent; index must lie within that array.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RightAlignedValueText extends TextBuilder {
   RightAlignedValueText(RowPanelWithTwoTexts parent, int index) {
      this.width("18%");
      this.alignRight();
      this.textHAlignRight();
      this.height("20px");
      this.color(Color.BLACK);
      this.font(FontManager.getInstance().getFontName());
      this.text(parent.owner.owner.owner.fieldValues[index]);
   }
}
