/*
 * Fill-width, 22-pixel button builder with default focusability.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButton extends ButtonBuilder {

	WideButton(NoPitchLassoButtonPanelBuilder parent, String id, String label) {
		super(id, label);
		width("*");
		height("22px");
	}
}
