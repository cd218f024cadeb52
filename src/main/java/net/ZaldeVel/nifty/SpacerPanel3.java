/*
 * Builds an empty panel, 6px high, that only adds vertical spacing.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel3 extends PanelBuilder {
	SpacerPanel3(final SettingsPanelBuilder2 settingsPanelBuilder2) {
		height("6px");
	}
}
