package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class BpAreaTextBuilder extends TextBuilder {

  BpAreaTextBuilder(final AreaRowPanel owner2) {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // The path mixes owner and parent links to reach the bundle; key bpArea must exist.
    text(owner2.owner.parent.owner.owner.bundle.getString("bpArea"));
  }
}
