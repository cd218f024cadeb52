/*
 * Builds a 30px-high row that places the #rootDropBox drop-down to the left of the #directory text
 * field.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DirectoryRowPanel extends PanelBuilder {
	DirectoryRowPanel(final SettingsPanelBuilder2 settingsPanelBuilder2) {
		height("30px");
		childLayoutHorizontal();
		control(new ModeDropDownBuilder(this, "#rootDropBox"));
		control(new RightTextFieldBuilder(this, "#directory"));
	}
}
