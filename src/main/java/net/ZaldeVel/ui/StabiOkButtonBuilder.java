/*
 * Configures a 22px button with the given id and label, 48% wide with 5px margins on both sides.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Half-width button of the settings panel.
 */
final class StabiOkButtonBuilder extends ButtonBuilder {

    StabiOkButtonBuilder(StabiButtonRowPanel stabiMixPanelBuilder, String stabiApplyElementName, String stabiApply) {
 	// The first argument is the element id, the second the button's label text.
 	super(stabiApplyElementName, stabiApply);
 	width("48%");
 	height("22px");
 	marginLeft("5px");
 	marginRight("5px");

     }
}
