/*
 * Builds a 22px-high, left-aligned black text in the app font showing the myName bundle entry,
 * reached four owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class MyNameText extends TextBuilder {
   MyNameText(NameRowPanelBuilder parent) {
      this.height("22px");
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.color(Color.BLACK);
      this.text(parent.owner.owner.owner.owner.bundle.getString("myName"));
   }
}
