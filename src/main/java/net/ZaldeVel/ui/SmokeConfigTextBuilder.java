/*
 * Builds a helixtext-styled text showing smokeConfig, read from the bundle seven owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class SmokeConfigTextBuilder extends TextBuilder {
    SmokeConfigTextBuilder(FooterBarPanel d) {
	style("helixtext");
	text(d.owner.owner.owner.owner.owner.owner.owner.bundle
	      .getString("smokeConfig"));
    }
}
