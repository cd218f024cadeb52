/*
 * Builds a text styled helixtext showing the $theTitle placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

 final class TitleTextBuilder extends TextBuilder {
	TitleTextBuilder(HelixBarPanelBuilder2 paramHelixBarPanelBuilder2) {
		style("helixtext");
		text("$theTitle");
	}
}
