package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/** Builder for a button that fills the row width.
 * 
 * @see BalloonStartTrainingPanel */
final class StartPanelButtonBuilder extends ButtonBuilder {

	StartPanelButtonBuilder(final BalloonStartTrainingPanel owner, final String id, final String label) {
		super(id, label);
		// Star width shares the leftover row width with other star-width buttons; height stays
		// 22px.
		this.width("*");
		this.height("22px");
	}

}
