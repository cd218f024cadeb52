/*
 * Builds an empty 6px-high spacer panel with a centered child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanel extends PanelBuilder {

	SeparatorPanel(ListPanelBuilder ignore) {
		this.childLayoutCenter();
		this.height("6px");
	}

}
