/*
 * Builds the clipped, left-aligned file name text with 4px padding on each side, styled helixtext
 * and filled from the $thename control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * ContentPanel file name label text.
 *
 */
 final class NameTextBuilder extends TextBuilder {
  NameTextBuilder(final ContentColumnPanel instance){
    super();
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    paddingRight("4px");
    childClip(true);
    style("helixtext");
    text("$thename");
  }
 }
