/*
 * Builds a right-aligned Nifty button sized 180 by 22 pixels, with 5-pixel margins on either side.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ButtonRowBuilderB extends ButtonBuilder {
	ButtonRowBuilderB(final ServerButtonsPanelBuilder parent, final String controlId, final String label) {
		super(controlId, label);
		this.alignRight();
		this.width("180px");
		this.height("22px");
		this.marginLeft("5px");
		this.marginRight("5px");
	}
}
