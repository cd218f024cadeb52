/*
 * Configures a window whose size comes from a PositionPopup and whose position centers it on the
 * popup's layer element. It then fills the window with a settings list panel. Both fields point to
 * the same popup and are set before that panel is built with this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class OptionsContext
		extends WindowBuilder {
	final PositionPopup app, owner;

	OptionsContext(PositionPopup positionPopup, String string, String string2) {
		super(string, string2);
		this.app = this.owner = positionPopup;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// center the window on the screen
		x(positionPopup.app.getLayerElement().getWidth() / 2 - positionPopup.width / 2 + "px");
		y(positionPopup.app.getLayerElement().getHeight() / 2 - positionPopup.height / 2 + "px");
		width(positionPopup.width + "px");
		height(positionPopup.height + "px");
		panel(new SettingsListPanelBuilder(this));
	}
}
