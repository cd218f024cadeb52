/*
 * Focusable button builder that fills the remaining width at 22 pixels high.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableWideButton extends ButtonBuilder {

	FocusableWideButton(BalloonContinueTrainingPanel parent, String id, String label) {
		super(id, label);
		focusable(true);
		width("*");
		height("22px");
	}
}
