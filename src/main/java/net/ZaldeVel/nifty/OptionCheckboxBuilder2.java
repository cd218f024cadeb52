/*
 * Non-focusable checkbox with the given id, 20 by 20 pixels and left-aligned, with 10 pixels of
 * padding on each side.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class OptionCheckboxBuilder2 extends CheckboxBuilder {

	OptionCheckboxBuilder2(FavoritePanelBuilder panelBuilder, String id) {
		super(id);
		paddingLeft("10px");
		paddingRight("10px");
		alignLeft();
		focusable(false);
		height("20px");
		this.width("20px");
	}
}
