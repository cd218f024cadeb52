/*
 * Half-width horizontal panel with 10-pixel side padding, holding a CyclicRollLabelBuilder text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfRowPanel extends PanelBuilder {

	HalfRowPanel(BottomRowBuilder parent) {
		// Stored before the text builder runs, so it sees this parent.
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new CyclicRollLabelBuilder(this));
	}

	final BottomRowBuilder owner;

}
