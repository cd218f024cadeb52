package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for upper separator line.
 */
final class UpperSeparatorBuilder extends PanelBuilder {
	/**
	 * Constructor for UpperSeparatorBuilder.
	 *
	 * @param parent  Parent container panel builder.
	 */
	UpperSeparatorBuilder(ContainerPanelBuilder parent) {
		// An empty 3px full-width panel that serves as a horizontal divider.
		height("3px");
		width("100%");
	}
}
