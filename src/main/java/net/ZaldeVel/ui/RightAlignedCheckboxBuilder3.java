/*
 * Creates a 20x20px checkbox with the caller's id, aligned to the right of its column.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Aligns a Checkbox to the right.
 * 
 */

final class RightAlignedCheckboxBuilder3 extends CheckboxBuilder{
	RightAlignedCheckboxBuilder3(final RotorReceiveColumnBuilder parent,final String id){
		super(id);
	
		this.alignRight();
		
		this.height("20px");
		this.width("20px");
	}
}
