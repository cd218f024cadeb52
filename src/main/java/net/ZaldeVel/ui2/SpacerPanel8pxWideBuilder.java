/*
 * Builds an empty panel 8 px wide, giving horizontal space between its row neighbours.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel8pxWideBuilder extends PanelBuilder {
	SpacerPanel8pxWideBuilder(final LoopBackButtonPanelBuilder loopBackButtonPanel) {
		this.width("8px");
	}
}
