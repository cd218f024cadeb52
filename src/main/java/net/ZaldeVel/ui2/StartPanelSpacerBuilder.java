package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for a narrow horizontal spacer between buttons.
 * 
 * @see BalloonStartTrainingPanel */
final class StartPanelSpacerBuilder extends PanelBuilder {

	StartPanelSpacerBuilder(final BalloonStartTrainingPanel owner) {
		super();
		// Fixed 8px gap separating the two buttons of a horizontal row.
		this.width("8px");
	}
}
