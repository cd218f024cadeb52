package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for status row.
 */
final class StatusRowPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for StatusRowPanelBuilder.
	 *
	 * @param parent  Parent NewsStatControlBuilder.
	 */
	StatusRowPanelBuilder(NewsStatControlBuilder parent) {
		childLayoutHorizontal();
		width("100%");
		height("22px");
		alignLeft();
		// Header, date and status button sit left to right in one 22px-high row.
		panel(new HeaderPanelBuilder(this));
		panel(new DatePanelBuilder(this));
		panel(new StatusButtonPanelBuilder(this));
	}
}
