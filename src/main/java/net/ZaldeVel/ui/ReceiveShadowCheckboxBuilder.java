/*
 * Configures a 20px square checkbox with the given id, aligned to the right edge of its parent
 * panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Builds a right aligned 20px checkbox.
 */
final class ReceiveShadowCheckboxBuilder extends CheckboxBuilder {

    ReceiveShadowCheckboxBuilder(ReceiveShadowCagePanel receiveShadowCheckboxPanel,
	    String receiveShadowCheckBox) {
 	// The string argument becomes the checkbox's element id.
 	super(receiveShadowCheckBox);
 	alignRight();
 	height("20px");
 	width("20px");
     }

}
