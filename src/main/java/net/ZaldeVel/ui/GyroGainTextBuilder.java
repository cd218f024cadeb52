package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class GyroGainTextBuilder extends TextBuilder {
   GyroGainTextBuilder(HorizontalLabelRow parent) {
      // Takes 70% of the row, matching the 30% gain field cell built for the same row type.
      this.width("70%");
      this.height("22px");
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.color(Color.BLACK);
      // Text is read from messages under "GyroGain" through eight owner links.
      this.text(parent.owner.owner.owner.owner.owner.owner.owner.owner.messages.getString("GyroGain"));
   }
}
