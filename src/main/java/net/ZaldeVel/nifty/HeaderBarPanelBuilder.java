/*
 * Non-focusable bar with the given id, 15 pixels high and half its parent's width, filled with the
 * accent color.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderBarPanelBuilder extends PanelBuilder {

	HeaderBarPanelBuilder(GreenBarPanel greenBarPanel, String id) {
		super(id);
		height("15px");
		width("50%");
		focusable(false);

		backgroundColor(ColorTheme.accentColor);
	}
}
