/*
 * Horizontal row of 600 by 25 pixels that is neither mouse-visible nor focusable itself. From left
 * to right it holds a sidebar panel, a controller-name dropdown, an inverted checkbox, a centered
 * panel and a value text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControllerRowPanel2 extends PanelBuilder {

	ControllerRowPanel2(StickOutputControlBuilder stickOutputControlBuilder) {
		childLayoutHorizontal();
		width("600px");
		height("25px");
		alignLeft();
		visibleToMouse(false);
		focusable(false);
		panel(new SidebarPanelBuilder(this));

		control(new SettingsDropDownBuilder(this, "#dropDownControllerName"));
		control(new SettingsCheckboxBuilder(this, "#checkInverted"));
		panel(new CenteredPanelBuilder2(this));
		text(new ValueTextBuilder(this, "#value"));
	}
}
