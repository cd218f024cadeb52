/*
 * Builds a button with the given id and label, 22px high and with width set to *.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SizedButtonBuilder3 extends ButtonBuilder {
	
	SizedButtonBuilder3(AutorotationStartButtonsBuilder ignore, final String id, final String label) {
		super(id, label);
		this.width("*");
		this.height("22px");
	}
	
}
