/*
 * Builds a helixtext-styled text showing the $theTitle placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class TitleText extends TextBuilder {
	TitleText(final HelixBarPanelBuilder helixBarPanelBuilder) {
		style("helixtext");
		text("$theTitle");
	}
}
