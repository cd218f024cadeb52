/*
 * Fill-width, 22-pixel button builder that is explicitly focusable, unlike WideButton.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideFocusableButton extends ButtonBuilder {

	WideFocusableButton(NoPitchLassoButtonPanelBuilder parent, String id, String label) {
		super(id, label);
		width("*");
		height("22px");
		focusable(true);
	}
}
