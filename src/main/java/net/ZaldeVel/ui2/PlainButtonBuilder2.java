/*
 * Configures a 22 px button with the given id and label that takes the space left over in its row.
 * Focusability is not set here.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class PlainButtonBuilder2 extends ButtonBuilder {
	PlainButtonBuilder2(final LoopBackButtonPanelBuilder loopBackButtonPanel, final String id, final String label) {
		super(id, label);
		this.width("*");
		this.height("22px");
	}
}
