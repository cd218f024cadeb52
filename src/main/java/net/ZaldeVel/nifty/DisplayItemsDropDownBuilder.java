/*
 * Builds a right-aligned, unfocusable dropdown 140 by 22 pixels in the shared font with a 10px
 * right margin; it shows three items and sets vertical and horizontal off.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDownBuilder extends DropDownBuilder {
	DisplayItemsDropDownBuilder(ResolutionRowPanelBuilder paramResolutionRowPanelBuilder, String paramString) {
		super(paramString);
		alignRight();
		width("140px");
		set("vertical", "off");
		set("horizontal", "off");
		set("displayItems", "3");
		font(FontManager.getInstance().getFontName());
		focusable(false);
		height("22px");
		marginRight("10px");
	}
}
