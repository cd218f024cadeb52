/*
 * 22-pixel horizontal row: HalfWidthTextPanelBuilder on the left, then
 * ReverseCheckBoxPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel extends PanelBuilder {

	ButtonRowPanel(SettingsListPanel2 parent) {
		// Set before the children are built, so a child reading it during construction gets this
		// parent, not null.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthTextPanelBuilder(this));
		panel(new ReverseCheckBoxPanelBuilder(this));
	}

	final SettingsListPanel2 owner;

}
