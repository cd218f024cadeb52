/*
 * Configures a 22 px button with the given id and label that takes the space left over in its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SizedButtonBuilder2 extends ButtonBuilder {
	SizedButtonBuilder2(final LoopBackButtonsPanel loopBackButtons, final String id, final String label) {
		super(id, label);
		this.width("*");
		this.height("22px");
	}
}
