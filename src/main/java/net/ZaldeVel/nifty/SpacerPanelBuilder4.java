package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for curve controls spacer.
 */
final class SpacerPanelBuilder4 extends PanelBuilder {
	/**
	 * Constructor for SpacerPanelBuilder4.
	 *
	 * @param parent  Parent CurveControlsPanelBuilder.
	 */
	SpacerPanelBuilder4(CurveControlsPanelBuilder parent) {
		// An empty 1px-high panel that adds a thin gap between the curve controls.
		height("1px");
		childLayoutVertical();
	}
}
