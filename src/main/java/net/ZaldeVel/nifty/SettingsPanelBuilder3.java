/*
 * Non-focusable vertical panel 920 pixels wide, stacking a filter bar above a spacer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder3 extends PanelBuilder {
	SettingsPanelBuilder3(TypeControl typeControl) {
		childLayoutVertical();
		focusable(false);
		width("920px");
		

		panel(new FilterBarPanelBuilder(this));
		panel(new SpacerPanelBuilder3(this));
	}
}
