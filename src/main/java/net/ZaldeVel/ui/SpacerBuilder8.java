/*
 * Builds an empty 6-pixel-high panel with centered layout. Its argument is ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerBuilder8 extends PanelBuilder {

	SpacerBuilder8(final SettingsPanelBuilder2 capsule) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
