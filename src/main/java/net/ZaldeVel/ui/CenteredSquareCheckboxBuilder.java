/*
 * Configures a 20px square checkbox with the given id, centered horizontally in its parent panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Builds a centered 20px checkbox.
 */
final class CenteredSquareCheckboxBuilder extends CheckboxBuilder {

    CenteredSquareCheckboxBuilder(ThirdColumnCheckBuilder thirdColumnCheckBuilder,
	    String centeredShadowCheckbox) {
 	// The string argument becomes the checkbox's element id.
 	super(centeredShadowCheckbox);
 	alignCenter();
 	height("20px");
 	width("20px");
     }

}
