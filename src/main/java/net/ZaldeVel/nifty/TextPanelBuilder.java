/*
 * Gives the scroll content its 700 pixel height, with one wrapped text child whose id ends in
 * #text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Fixed-height panel holding the wrapped text.
 */
final class TextPanelBuilder extends PanelBuilder {

	TextPanelBuilder(ScrollPanelBuilder2 scrollPanelBuilder2) {
		childLayoutVertical();
		height("700px");

		text(new WrappedTextBuilder(this, "#text"));
	}
}
