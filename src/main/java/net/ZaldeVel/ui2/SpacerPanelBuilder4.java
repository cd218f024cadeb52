package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for a narrow horizontal spacer between buttons. */
final class SpacerPanelBuilder4 extends PanelBuilder {

	SpacerPanelBuilder4(final AutorotationTrainingButtonsBuilder owner) {
		super();
		// Fixed 8px gap keeps adjacent buttons apart in a horizontal row.
		this.width("8px");
	}
}
