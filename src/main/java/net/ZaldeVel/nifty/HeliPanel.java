/*
 * Builds the second half of a pilot row: the #heliName text beside the #heliVisible checkbox.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliPanel extends PanelBuilder {
	HeliPanel(final PilotInfoRow pilotInfoRow) {
		width("50%");
		childLayoutHorizontal();
		text(new EmptyTextBuilder2(this, "#heliName"));
		control(new RightCheckboxBuilder2(this, "#heliVisible"));
	}
}
