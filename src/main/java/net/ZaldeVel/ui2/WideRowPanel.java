/*
 * Horizontal panel at 60% width with 10-pixel side padding, holding RopeLengthText.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WideRowPanel extends PanelBuilder {

	WideRowPanel(MenuPrimaryRowBuilder parent) {
		// Stored before RopeLengthText is built, so that builder sees it.
		this.owner = parent;
		width("60%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new RopeLengthText(this));
	}

	final MenuPrimaryRowBuilder owner;

}
