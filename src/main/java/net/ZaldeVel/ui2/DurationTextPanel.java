/*
 * Half-width horizontal panel with 10-pixel side padding, holding a LoopBackDurationLabel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DurationTextPanel extends PanelBuilder {

	DurationTextPanel(BpRowPanel parent) {
		// Stored before the label is built, so the label can walk up from here.
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new LoopBackDurationLabel(this));
	}

	final BpRowPanel owner;

}
