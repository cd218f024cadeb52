/*
 * Builds a half-width horizontal panel with 10px padding on each side, holding the one text child
 * of the basket shadow row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A half-width row holding the basket shadow text.
 */
final class HalfWidthRowPanel2 extends PanelBuilder {
	final ShadowBasketRowPanel owner;

	HalfWidthRowPanel2(ShadowBasketRowPanel owner) {
		super();
		this.owner = owner;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new ShadowBasketTextBuilder(this));
	}
}
