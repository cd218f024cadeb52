/*
 * An empty centered panel that adds a 6px vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SoundSpacerPanel extends PanelBuilder {
	SoundSpacerPanel(final DialogOwner owner) {
		childLayoutCenter();
		height("6px");
	}
}
