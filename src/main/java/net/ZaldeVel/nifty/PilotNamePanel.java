/*
 * Builds the first half of a pilot row: the #pilotName text, then a chat toggle and a narrow
 * spacer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PilotNamePanel extends PanelBuilder {
	PilotNamePanel(final PilotInfoRow pilotInfoRow) {
		width("50%");
		childLayoutHorizontal();
		text(new EmptyTextBuilder(this, "#pilotName"));
		panel(new ChatToggleBuilder(this));
		panel(new NarrowSpacerPanelBuilder(this));
	}
}
