/*
 * Builds an empty panel 6 px tall with a centered child layout, giving 6 px of vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacerThinBuilder extends PanelBuilder {
	CenteredSpacerThinBuilder(final SettingsPanelBuilder2 settingsPanel) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
