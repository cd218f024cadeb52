/*
 * Stacks a window's sections vertically. Unless the save type is STICK_CURVE, it first adds a
 * titled bar and seven two-text rows with spacers, then title, name input, smoothing, limit,
 * offset and footer panels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindowPanelBuilder extends PanelBuilder {
	final ShadowWindowBuilder2 owner;
	
	WindowPanelBuilder(final ShadowWindowBuilder2 owner, final String headFootStyle) {
		this.owner = owner;
		childLayoutVertical();

		// The saveType is read two owner links up. When it is STICK_CURVE, the window starts
		// directly at the shadow spacer.
		if (owner.owner.saveType != ControlMode.STICK_CURVE) {
			panel(new HelixBarTitledPanel(this, headFootStyle));
			panel(new CastShadowSpacerPanel(this));
			for (int i = 0; i < 7; ++i) {
				// The index i, running from 0 to 6, is passed so each row knows its position.
				panel(new RowPanelWithTwoTexts(this, i));
				panel(new FooterSpacerPanel2(this));
			}
		}
		panel(new ShadowSpacerPanel(this));
		panel(new TitleBarPanel(this));
		panel(new TitleSpacerPanel(this));
		panel(new NameInputPanel(this));
		panel(new NameSpacerPanel(this));
		panel(new CurveSmoothPanel(this));
		panel(new CurveLimitPanel(this));
		panel(new CurveOffsetPanel(this));
		panel(new CurveSpacerPanel(this));
		panel(new CurveFooterPanel(this));
	}
}
