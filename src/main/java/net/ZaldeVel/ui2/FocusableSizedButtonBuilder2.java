package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/** Builder for a focusable button that fills the row width. */
final class FocusableSizedButtonBuilder2 extends ButtonBuilder {

	FocusableSizedButtonBuilder2(final AutorotationTrainingButtonsBuilder owner, final String id,
			final String label) {
		// Star width takes the leftover row width, split among star-width siblings.
		super(id, label);
		focusable(true);
		this.width("*");
		this.height("22px");
	}

}
