/*
 * Builds a 30px-tall, full-width horizontal row, indented 10px, that holds the win_checkbox
 * checkbox followed by its label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WinCheckboxRowPanel extends PanelBuilder {

	WinCheckboxRowPanel(final SettingsPanelBuilder owner) {
		super();
		width("100%");
		height("30px");
		focusable(false);
		childLayoutHorizontal();
		marginLeft("10px");
		control(new RightMarginCheckBox(this, "win_checkbox"));
		text(new DontShowAgainLabel2(this));
	}

}
