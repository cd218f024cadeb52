/*
 * Builds a half-width horizontal row, padded 10 pixels on each side, holding one text; owner is
 * set before it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowRowBuilder extends PanelBuilder {
    final ShadowOwner owner;

    ShadowRowBuilder(ShadowOwner e) {
	super();
	this.owner = e;
	width("50%");
	childLayoutHorizontal();
	paddingLeft("10px");
	paddingRight("10px");
	text(new ShadowRotorTextBuilder(this));
    }
}
