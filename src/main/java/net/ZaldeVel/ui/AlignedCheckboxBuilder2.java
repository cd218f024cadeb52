/*
 * Creates a 20x20px checkbox with the caller's id, aligned to the right edge of its containing
 * panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Aligns a Checkbox to the right.
 * 
 */

final class AlignedCheckboxBuilder2 extends CheckboxBuilder{
	AlignedCheckboxBuilder2(final CastShadowCheckBoxPanel parent,final String id){
		super(id);
	
		this.alignRight();
		
		this.height("20px");
		this.width("20px");
	}
}
