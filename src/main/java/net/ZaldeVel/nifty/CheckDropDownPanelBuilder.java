/*
 * Builds a left-aligned horizontal row 550 by 25 pixels that ignores mouse and focus, holding a
 * button name panel, a checkbox with id #check and a dropdown with id #dropDown.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckDropDownPanelBuilder extends PanelBuilder {
	CheckDropDownPanelBuilder(ButtonInputControl paramButtonInputControl) {
		childLayoutHorizontal();
		width("550px");
		height("25px");
		alignLeft();
		visibleToMouse(false);
		focusable(false);
		panel(new ButtonNamePanelBuilder(this));
		control(new CenteredCheckboxBuilder(this, "#check"));
		control(new DropDownListBuilder(this, "#dropDown"));
	}
}
