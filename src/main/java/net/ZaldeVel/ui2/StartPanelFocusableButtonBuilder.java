package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/** Builder for a focusable button that fills the row width.
 * 
 * @see BalloonStartTrainingPanel */
final class StartPanelFocusableButtonBuilder extends ButtonBuilder {

	StartPanelFocusableButtonBuilder(final BalloonStartTrainingPanel owner, final String id,
			final String label) {
		super(id, label);
		this.width("*");
		this.height("22px");
		// Focusable so it can take keyboard focus; StartPanelButtonBuilder leaves the default
		// instead.
		this.focusable(true);
	}

}
