package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop-down builder for device selection in settings.
 */
final class SettingsDropDownBuilder extends DropDownBuilder {
	/**
	 * Constructor for SettingsDropDownBuilder.
	 *
	 * @param parent  Parent ControllerRowPanel2 builder.
	 * @param id      Element ID.
	 */
	SettingsDropDownBuilder(ControllerRowPanel2 parent, String id) {
		super(id);
		alignRight();
		// 130px wide. As set below, the open list shows four entries with a vertical scrollbar and
		// no horizontal one.
		width("130px");
		set("vertical", "on");
		set("horizontal", "off");
		set("displayItems", "4");
		font(FontManager.getInstance().getFontName());
		focusable(false);
		height("22px");
		marginLeft("10px");
		marginRight("10px");
	}
}
