/*
 * Focusable button builder at 22 pixels high that fills the remaining row width.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableHeightButton extends ButtonBuilder {

	FocusableHeightButton(BasketPanelBuilder parent, String id, String label) {
		super(id, label);
		focusable(true);
		height("22px");
		width("*");
	}
}
