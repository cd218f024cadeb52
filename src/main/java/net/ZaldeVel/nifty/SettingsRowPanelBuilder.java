/*
 * Non-focusable vertical panel 350 pixels wide, stacking a section panel, a header separator and
 * an image panel in that order.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsRowPanelBuilder extends PanelBuilder {

	SettingsRowPanelBuilder(PitchCurveControl helixControlBuilder) {
		childLayoutVertical();
		focusable(false);
		width("350px");
		
		panel(new SectionPanelBuilder(this));
		panel(new HeaderSeparatorBuilder(this));
    panel(new ImagePanelBuilder2(this));
	}
}
