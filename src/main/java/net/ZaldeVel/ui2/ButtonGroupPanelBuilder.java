/*
 * Builds a 22 px horizontal row that places a rudder row panel and two rudder checkbox panels side
 * by side, in that order, and keeps the settings list as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonGroupPanelBuilder extends PanelBuilder {
	ButtonGroupPanelBuilder(final SettingsListPanel settingsList) {
		this.owner = settingsList;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new RudderRowPanel(this));
		this.panel(new RudderMeCheckBoxPanel(this));
		this.panel(new RudderHelixCheckBoxPanel(this));
	}
	final SettingsListPanel owner;
}
