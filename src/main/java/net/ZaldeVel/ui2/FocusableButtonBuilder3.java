/*
 * Configures a focusable 22 px button with the given id and label. Its width "*" lets it take the
 * space left over in its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilder3 extends ButtonBuilder {
	FocusableButtonBuilder3(final LoopBackButtonPanelBuilder loopBackButtonPanel, final String id, final String label) {
		super(id, label);
		this.width("*");
		this.height("22px");
		this.focusable(true);
	}
}
