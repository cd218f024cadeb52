/*
 * Builds an empty vertical panel 1px high that adds a thin gap.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder2 extends PanelBuilder {
	SpacerPanelBuilder2(StickPanelBuilder paramStickPanelBuilder) {
		height("1px");
		childLayoutVertical();
	}
}
