/*
 * Configures a 22px button with the given id and label, 48% wide with 5px margins on both sides.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Half-width button of the settings panel.
 */
final class StabiCancelButtonBuilder extends ButtonBuilder {

    StabiCancelButtonBuilder(StabiButtonRowPanel stabiMixPanelBuilder, String stabiCancelElementName,
	    String stabiCancel) {
 	super(stabiCancelElementName, stabiCancel);
 	// With the OK button also at 48%, the two buttons side by side take 96% of the row, plus their
 	// margins.
 	width("48%");
 	height("22px");
 	marginLeft("5px");
 	marginRight("5px");
     }
}
