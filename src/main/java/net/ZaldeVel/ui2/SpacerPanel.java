/*
 * Builds an empty panel 8px wide.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel extends PanelBuilder {
	
	SpacerPanel(AutorotationStartButtonsBuilder parent) {
		this.width("8px");
	}
	
}
