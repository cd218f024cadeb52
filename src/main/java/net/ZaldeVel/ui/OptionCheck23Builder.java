/*
 * Builds a 290x195px column that stacks, top to bottom, a ContentPanel, a WinCheckboxPanel and a
 * WarningButtonPanel, each given this builder as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Vertical panel of 290x195px holding three panels.
 */
final class OptionCheck23Builder extends PanelBuilder {

    final ShadowSettingsContentPanel owner;

    OptionCheck23Builder(ShadowSettingsContentPanel container) {
 	this.owner = container;
 	width("290px");
 	height("195px");
 	childLayoutVertical();
 	panel(new ContentPanel(this));
 	panel(new WinCheckboxPanel(this));
 	panel(new WarningButtonPanel(this));
     }

}
