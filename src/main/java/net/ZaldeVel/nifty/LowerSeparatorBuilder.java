package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for lower separator line.
 */
final class LowerSeparatorBuilder extends PanelBuilder {
	/**
	 * Constructor for LowerSeparatorBuilder.
	 *
	 * @param parent  Parent container panel builder.
	 */
	LowerSeparatorBuilder(ContainerPanelBuilder parent) {
		// An empty 3px full-width panel that serves as a horizontal divider.
		height("3px");
		width("100%");
	}
}
