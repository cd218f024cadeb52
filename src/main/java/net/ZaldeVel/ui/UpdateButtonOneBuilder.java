/*
 * Configures a 22px button with the given id and label, 48% wide with 5px margins on both sides.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Half-width, not focusable button of the update button row.
 */
final class UpdateButtonOneBuilder extends ButtonBuilder {

    UpdateButtonOneBuilder(UpdateButtonRowBuilder updateButtonRowBuilder,
	    String updateButtonOne, String updateButtonOneText) {
 	super(updateButtonOne, updateButtonOneText);
 	width("48%");
 	height("22px");
 	marginLeft("5px");
 	marginRight("5px");
 	// Not focusable, so keyboard focus passes this button by.
 	focusable(false);
     }

}
