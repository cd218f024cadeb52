/*
 * Builds a left-aligned, non-focusable drop-down, 180 by 22 pixels, with a 10px right margin.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDown extends DropDownBuilder { 
	DisplayItemsDropDown(final FilterBarPanelBuilder filterBarPanelBuilder, final String id) {
		super(id);
		alignLeft();
		width("180px");
		set("displayItems", "$numberDisplayItems");
		font(FontManager.getInstance().getFontName());
		focusable(false);
		height("22px");
		marginRight("10px");
	}
}
