package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class CyclicNickTextBuilder extends TextBuilder {

  CyclicNickTextBuilder(final NickRowPanel owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Key cyclicNick is read through five owner links and the dialog; a missing key throws.
    text(owner2.owner._owner.owner.owner.owner.dialog.bundle.getString("cyclicNick"));
  }
}
