package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the gyro gain label text.
 */
final class GyroGainTextBuilder extends TextBuilder {
   GyroGainTextBuilder(HorizontalLabelRow parent) {
      // Text is read from messages under "GyroGain" through eight owner links.
      this.init(parent.parent.owner.owner.owner.owner.owner.owner.owner.messages.getString("GyroGain"));
   }

   GyroGainTextBuilder(SecondRowPanel panel) {
      this.init(panel.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("GyroGain"));
   }

   private void init(String text) {
      // Takes 70% of the row, matching the 30% gain field cell built for the same row type.
      // 70% pairs with the 30% gyro gain input cell in the same row.
      this.width("70%");
      this.height("22px");
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.color(Color.BLACK);
      this.text(text);
   }
}
