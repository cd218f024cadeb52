/*
 * 22-pixel horizontal row that pairs a left-padded panel with a numeric text field whose id is
 * positionX.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PositionXPanel extends PanelBuilder {

	PositionXPanel(final SettingsListPanelBuilder settingsListPanelBuilder) {			
		this.childLayoutHorizontal();
		this.height("22px");
		
		this.panel(new LeftPaddedRowPanel(this));
		this.control(new NumberTextFieldBuilder(this,"positionX"));
	}
}
