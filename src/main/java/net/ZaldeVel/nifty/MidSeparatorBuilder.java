package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for middle separator line.
 */
final class MidSeparatorBuilder extends PanelBuilder {
	/**
	 * Constructor for MidSeparatorBuilder.
	 *
	 * @param parent  Parent container panel builder.
	 */
	MidSeparatorBuilder(ContainerPanelBuilder parent) {
		// An empty 3px full-width panel that serves as a horizontal divider.
		height("3px");
		width("100%");
	}
}
