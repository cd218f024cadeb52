/*
 * Builds an empty panel fixed at 200px wide, with no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FixedWidth200Panel extends PanelBuilder {

	FixedWidth200Panel(PitchThrustPanelBuilder owner) {
		super();
		width("200px");
	}

}
