package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/** Builder for a button that fills the row width. */
final class SizedButtonBuilder5 extends ButtonBuilder {

	SizedButtonBuilder5(final AutorotationTrainingButtonsBuilder owner, final String id, final String label) {
		super(id, label);
		// Star width claims the space left in the row after fixed-width siblings.
		this.width("*");
		this.height("22px");
	}

}
