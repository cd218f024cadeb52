/*
 * Builds the clipped, left-aligned remote version text, styled helixtext and filled from the
 * $remoteversion control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Remote version label text.
 *
 */
final class RemoteVersionTextBuilder extends TextBuilder {
  RemoteVersionTextBuilder(final NamePanelBuilder namePanelBuilder) {
    super();
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    childClip(true);
    style("helixtext");
    text("$remoteversion");
  }
}
