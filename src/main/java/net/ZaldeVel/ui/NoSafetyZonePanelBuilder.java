/*
 * Builds a column 20% wide with vertical child layout. It holds only the checkbox with id
 * checkBoxNoSafetyZone.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NoSafetyZonePanelBuilder extends PanelBuilder{
	
	@SuppressWarnings("unchecked")
	NoSafetyZonePanelBuilder (SideRowPanel section){
		super();
		width("20%");
		childLayoutVertical();
		
        control(new NoSafetyZoneCheckbox(this,"checkBoxNoSafetyZone"));
	}
}
