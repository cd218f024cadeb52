/*
 * Builds an empty 16-pixel-high panel that centers any children. The constructor argument is
 * ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerBuilder extends PanelBuilder {

	CenterSpacerBuilder(final SettingsPanelBuilder2 capsule) {
		this.childLayoutCenter();
		this.height("16px");
	}
}
