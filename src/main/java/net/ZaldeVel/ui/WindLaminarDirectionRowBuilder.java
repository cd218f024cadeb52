/*
 * Builds a horizontal row 22 pixels high: a label panel, then a numeric text field with id
 * "windLaminarDirection" that receives this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class WindLaminarDirectionRowBuilder extends PanelBuilder {
	final SettingsPanelBuilder2 owner;	
	
	  WindLaminarDirectionRowBuilder(
	    final SettingsPanelBuilder2 aowner)  {
		  owner = aowner;
	    this.childLayoutHorizontal();
	    this.height("22px");
	    this.panel(new LabelPanelBuilder(this));
	    this.control(new NumberFieldBuilder2(this,"windLaminarDirection"));
	    
	  }
}
