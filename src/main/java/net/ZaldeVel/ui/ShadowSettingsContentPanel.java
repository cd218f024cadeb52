/*
 * Builds a full-width panel that centers its single child, an OptionCheck23Builder panel; owner is
 * assigned before that child is built with this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowSettingsContentPanel
		extends PanelBuilder {
	final ShadowSettingsWindowBuilder owner;

	ShadowSettingsContentPanel(ShadowSettingsWindowBuilder shadowSettingsWindowBuilder) {
		super();
		this.owner = shadowSettingsWindowBuilder;
		width("100%");
		childLayoutCenter();
		panel(new OptionCheck23Builder(this));
	}
}
