/*
 * Builds an empty Nifty panel, 6px high, that centers its children.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomSpacerBuilder2 extends PanelBuilder {

	BottomSpacerBuilder2(RopeSettingsPanelBuilder parent) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
