/*
 * Builds an 80%-wide, left-aligned, 20px-high black text in the app font with 4px padding, showing
 * fieldLabels[index] from three owner links above the parent; index must lie within that array.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class LeftAlignedValueText extends TextBuilder {
   LeftAlignedValueText(RowPanelWithTwoTexts parent, int index) {
      this.width("80%");
      this.alignLeft();
      this.textHAlignLeft();
      this.height("20px");
      this.font(FontManager.getInstance().getFontName());
      this.paddingLeft("4px");
      this.color(Color.BLACK);
      this.text(parent.owner.owner.owner.fieldLabels[index]);
   }
}
