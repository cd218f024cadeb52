package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for top separator line.
 */
final class TopSeparatorBuilder extends PanelBuilder {
	/**
	 * Constructor for TopSeparatorBuilder.
	 *
	 * @param parent  Parent container panel builder.
	 */
	TopSeparatorBuilder(ContainerPanelBuilder parent) {
		// An empty 3px full-width panel that serves as a horizontal divider.
		height("3px");
		width("100%");
	}
}
