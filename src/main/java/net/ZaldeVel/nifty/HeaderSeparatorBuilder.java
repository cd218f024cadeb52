package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for header separator line.
 */
final class HeaderSeparatorBuilder extends PanelBuilder {
	/**
	 * Constructor for HeaderSeparatorBuilder.
	 *
	 * @param parent  Parent SettingsRowPanelBuilder.
	 */
	HeaderSeparatorBuilder(SettingsRowPanelBuilder parent) {
		// An empty 3px full-width panel that separates the header from the content.
		height("3px");
		width("100%");
	}
}
