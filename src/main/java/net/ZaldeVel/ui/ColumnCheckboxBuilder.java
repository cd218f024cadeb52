/*
 * Configures a 20px square checkbox with the given id, aligned to the right edge of its parent
 * panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Builds a right aligned 20px checkbox.
 */
final class ColumnCheckboxBuilder extends CheckboxBuilder {

    ColumnCheckboxBuilder(ColumnCheckboxPanelBuilder columnCheckboxPanelBuilder,
	    String columnCheckboxElement) {
 	// The string argument becomes the checkbox's element id.
 	super(columnCheckboxElement);
 	alignRight();
 	height("20px");
 	width("20px");
     }

}
